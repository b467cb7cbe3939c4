/*
 * Singleton serializable marker with no fields whose serializer is resolved through a Lazy built
 * from LocalDefaultFactory(26).
 */
package app.navigation2;

import compose.defaults.LocalDefaultFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class InitialPrompt {
    public static final InitialPrompt INSTANCE = new InitialPrompt();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LocalDefaultFactory(26));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any InitialPrompt equals any other, which matches the constant hashCode, so an instance
        // other than INSTANCE still compares equal.
        if (!(o instanceof InitialPrompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1169001813;
    }

    public final KSerializer serializer() {
        // Casts the delegate to Lazy and returns its value each time.
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "InitialPrompt";
    }
}
