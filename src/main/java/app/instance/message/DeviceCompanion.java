/*
 * Hands out TextPayloadSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class DeviceCompanion {
    public final KSerializer serializer() {
        return TextPayloadSerializer.INSTANCE;
    }
}
