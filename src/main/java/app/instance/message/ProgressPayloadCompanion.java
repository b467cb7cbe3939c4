/*
 * Returns the shared ChatTasksDatabaseMigratePayloadSerializer.INSTANCE as this companion's
 * KSerializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class ProgressPayloadCompanion {
    public final KSerializer serializer() {
        return ChatTasksDatabaseMigratePayloadSerializer.INSTANCE;
    }
}
