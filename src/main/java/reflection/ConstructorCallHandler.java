package reflection;

import reflection.G_2;

public final class ConstructorCallHandler extends t0.a_2 {
    public ConstructorCallHandler(G_2 container) {
        super(container);
    }

    @Override // t0.a_2
    public final Object n(G7.k_2 constructor, Object data) {
        a7.C_2 unit = (a7.C_2) data;
        throw new IllegalStateException("No constructors should appear here: " + constructor);
    }
}
