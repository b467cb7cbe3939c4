/*
 * Returns the shared AppStatusSerializer.INSTANCE as this companion's KSerializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class AccountCompanion {
    public final KSerializer serializer() {
        return AppStatusSerializer.INSTANCE;
    }
}
