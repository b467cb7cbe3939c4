/*
 * Singleton serializable marker with no fields whose serializer is resolved through a Lazy built
 * from LazyValueProvider(2).
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WelcomeScreen {
    public static final WelcomeScreen INSTANCE = new WelcomeScreen();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(2));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone, matching the constant hashCode, so any WelcomeScreen
        // instance compares equal to INSTANCE.
        if (!(o instanceof WelcomeScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1943010479;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Welcome";
    }
}
