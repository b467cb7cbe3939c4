/*
 * Singleton serializable marker with no fields, whose serializer is resolved through a Lazy built
 * from LocalDefaultFactory(27).
 */
package app.navigation2;

import compose.defaults.LocalDefaultFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EmailPrompt {
    public static final EmailPrompt INSTANCE = new EmailPrompt();
    public static final Object serializerDelegate = e7.f_2.D(LazyThreadSafetyMode.PUBLICATION, new LocalDefaultFactory(27));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is by class alone; EmailVerification also prints Email yet never equals this
        // one, since the instanceof test fails, so toString cannot tell the two apart.
        if (!(o instanceof EmailPrompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -367511676;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "Email";
    }
}
