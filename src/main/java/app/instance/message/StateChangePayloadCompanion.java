/*
 * Returns the shared GetPackagesStatusPayloadSerializer.INSTANCE as this companion's KSerializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class StateChangePayloadCompanion {
    public final KSerializer serializer() {
        return GetPackagesStatusPayloadSerializer.INSTANCE;
    }
}
