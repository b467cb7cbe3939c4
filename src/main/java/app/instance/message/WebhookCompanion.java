/*
 * Hands out ChatTasksDatabaseMigrateErrorSerializer.INSTANCE as the KSerializer for this
 * companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class WebhookCompanion {
    public final KSerializer serializer() {
        return ChatTasksDatabaseMigrateErrorSerializer.INSTANCE;
    }
}
