/*
 * A stateless singleton, so every local declaration maps to the same object and nothing about a
 * specific declaration can be read back from it.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Collection;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import reflection.G_2;

/**
 * Stands in for local functions, lambdas and similar local declarations. Every lookup except q
 * throws KotlinReflectionInternalError with the same message.
 */
public final class LocalDeclarationsUnsupported extends G_2 {
    public static final LocalDeclarationsUnsupported INSTANCE = new LocalDeclarationsUnsupported();

    @Override
    public final Class e() {
        // Even the Java class is withheld: e() fails instead of returning a class.
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembers() {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection o() {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    /**
     * o and the two name-based lookups p and t all fail the same way, whatever Name is passed.
     */
    @Override
    public final Collection p(Name name) {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final PropertyDescriptor q(int i) {
        // This is the one lookup that does not throw: any index, negative ones included, yields
        // null, so a caller probing by index sees no property instead of an error.
        return null;
    }

    @Override
    public final Collection t(Name name) {
        throw new KotlinReflectionInternalError("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
