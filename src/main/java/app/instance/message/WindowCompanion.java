/*
 * Returns the shared ChatConfirmationPayloadSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class WindowCompanion {
    public final KSerializer serializer() {
        return ChatConfirmationPayloadSerializer.INSTANCE;
    }
}
