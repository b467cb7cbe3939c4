/*
 * Hands out AppStatusPayloadSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class StatusPayloadCompanion {
    public final KSerializer serializer() {
        return AppStatusPayloadSerializer.INSTANCE;
    }
}
