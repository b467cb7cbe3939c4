/*
 * Returns the shared ChatTasksDatabaseMigrateSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class QuotaCompanion {
    public final KSerializer serializer() {
        return ChatTasksDatabaseMigrateSerializer.INSTANCE;
    }
}
