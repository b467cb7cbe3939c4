/*
 * Singleton Function0 that always returns Object.class; reading x.m first makes class x initialise
 * before the value is returned.
 */
package reflection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import reflection.x;

public final class ObjectClassSupplier implements Function0 {
    public static final ObjectClassSupplier INSTANCE = new ObjectClassSupplier();

    @Override // n7.a_2
    public final Object invoke() {
        KProperty[] properties = x.m;
        return Object.class;
    }
}
