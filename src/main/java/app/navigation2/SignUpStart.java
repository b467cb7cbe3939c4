/*
 * Singleton serializable marker with no fields whose serializer is resolved through a Lazy built
 * from LazyValueProvider(0).
 */
package app.navigation2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SignUpStart {
    public static final SignUpStart INSTANCE = new SignUpStart();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(0));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone; StartPrompt also prints Start yet never equals this one, so
        // toString output cannot tell the two apart.
        if (!(o instanceof SignUpStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1283246815;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Start";
    }
}
