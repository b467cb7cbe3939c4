/*
 * Returns the shared ChatRestoreSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class MediaCompanion {
    public final KSerializer serializer() {
        return ChatRestoreSerializer.INSTANCE;
    }
}
