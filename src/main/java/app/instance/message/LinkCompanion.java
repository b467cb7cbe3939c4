/*
 * Hands out ChatTasksPayloadSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class LinkCompanion {
    public final KSerializer serializer() {
        return ChatTasksPayloadSerializer.INSTANCE;
    }
}
