/*
 * Hands out ChatTasksFilePayloadSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class EmojiCompanion {
    public final KSerializer serializer() {
        return ChatTasksFilePayloadSerializer.INSTANCE;
    }
}
