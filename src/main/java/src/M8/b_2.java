package M8;

import L8.C_2;
import L8.D_2;

public final class b_2 extends e7.a_2 implements D_2 {
    /**
     * Starts as this instance. Volatile, so a replacement written on another thread is visible.
     */
    private volatile Object _preHandler = this;

    public b_2() {
        super(C_2.a);
    }

    /**
     * Intentionally empty.
     */
    @Override
    public final void c() {}
}
