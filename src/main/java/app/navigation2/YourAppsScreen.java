/*
 * Singleton serializable marker with no fields whose serializer is resolved through a Lazy built
 * from LazyValueProvider(4).
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class YourAppsScreen {
    public static final YourAppsScreen INSTANCE = new YourAppsScreen();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(4));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone, matching the constant hashCode, so any YourAppsScreen
        // instance compares equal to INSTANCE.
        if (!(o instanceof YourAppsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 940391301;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "YourApps";
    }
}
