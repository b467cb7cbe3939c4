package reflection;

import kotlin.reflect.jvm.internal.KPropertyImpl;

/** kotlin-reflect's property whose container n is a G_2; t() tells whether it is bound to a receiver. */
public abstract class p0_2 extends KPropertyImpl {
    public final G_2 n;

    public p0_2(G_2 container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        this.n = container;
    }

    public final boolean t() {
        return isBound();
    }
}
