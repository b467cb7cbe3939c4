/*
 * Hands out AppStdoutSerializer.INSTANCE as the KSerializer for this companion.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class KeyCompanion {
    public final KSerializer serializer() {
        return AppStdoutSerializer.INSTANCE;
    }
}
