/*
 * Hands out ChatErrorSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class AvatarCompanion {
    public final KSerializer serializer() {
        return ChatErrorSerializer.INSTANCE;
    }
}
