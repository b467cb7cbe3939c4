/*
 * Returns the shared GetPackagesStatusSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class UploadCompanion {
    public final KSerializer serializer() {
        return GetPackagesStatusSerializer.INSTANCE;
    }
}
