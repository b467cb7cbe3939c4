/*
 * Returns the shared ChatStatusSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class JobCompanion {
    public final KSerializer serializer() {
        return ChatStatusSerializer.INSTANCE;
    }
}
