package reflection;

import reflection.x;

public final class ObjectClassSupplier implements n7.a_2 {
    public static final ObjectClassSupplier INSTANCE = new ObjectClassSupplier();

    @Override // n7.a_2
    public final Object invoke() {
        // Reading x.m forces static initialization of x; the result is always Object.class.
        u7.x[] properties = x.m;
        return Object.class;
    }
}
