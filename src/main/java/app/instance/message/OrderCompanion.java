/*
 * Hands out ChatRestorePayloadSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class OrderCompanion {
    public final KSerializer serializer() {
        return ChatRestorePayloadSerializer.INSTANCE;
    }
}
