/*
 * Hands out AppStdErrorSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class HistoryCompanion {
    public final KSerializer serializer() {
        return AppStdErrorSerializer.INSTANCE;
    }
}
