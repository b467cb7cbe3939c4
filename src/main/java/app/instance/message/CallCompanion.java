/*
 * Returns the shared ChatErrorPayloadSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class CallCompanion {
    public final KSerializer serializer() {
        return ChatErrorPayloadSerializer.INSTANCE;
    }
}
