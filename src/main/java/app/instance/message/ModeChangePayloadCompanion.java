/*
 * Returns the shared ChatStatusPayloadSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class ModeChangePayloadCompanion {
    public final KSerializer serializer() {
        return ChatStatusPayloadSerializer.INSTANCE;
    }
}
