/*
 * Returns the shared AppErrorSerializer.INSTANCE as this companion's serializer.
 */
package app.instance.message;

import kotlinx.serialization.KSerializer;

public final class ThemeCompanion {
    public final KSerializer serializer() {
        return AppErrorSerializer.INSTANCE;
    }
}
