/*
 * Singleton serializable marker with no fields whose serializer is resolved through a Lazy built
 * from LocalDefaultFactory(28).
 */
package app.navigation2;

import compose.defaults.LocalDefaultFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class StartPrompt {
    public static final StartPrompt INSTANCE = new StartPrompt();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LocalDefaultFactory(28));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone; SignUpStart also prints Start yet never equals this one,
        // because the instanceof test fails, so toString output cannot tell the two apart.
        if (!(o instanceof StartPrompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -354373558;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Start";
    }
}
