/*
 * Returns the shared ChatCompletedPayloadSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class PresenceCompanion {
    public final KSerializer serializer() {
        return ChatCompletedPayloadSerializer.INSTANCE;
    }
}
