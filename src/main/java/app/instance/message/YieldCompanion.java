/*
 * Returns the shared ChatTasksDatabaseMigrateErrorPayloadSerializer.INSTANCE as this companion's
 * KSerializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class YieldCompanion {
    public final KSerializer serializer() {
        return ChatTasksDatabaseMigrateErrorPayloadSerializer.INSTANCE;
    }
}
