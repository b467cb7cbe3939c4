/*
 * Singleton AppRoute with no fields whose serializer is resolved through a Lazy built from
 * LazyValueProvider(3).
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsScreen implements AppRoute {
    public static final SettingsScreen INSTANCE = new SettingsScreen();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(3));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone, matching the constant hashCode, so any SettingsScreen
        // instance compares equal to INSTANCE.
        if (!(o instanceof SettingsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1237231005;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}
