/*
 * Returns the shared ChatTasksPackageSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class JoinCompanion {
    public final KSerializer serializer() {
        return ChatTasksPackageSerializer.INSTANCE;
    }
}
