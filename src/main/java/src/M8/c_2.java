package M8;

import L8.U_2;

public final class c_2 implements U_2 {
    public final d_2 a;
    public final Runnable b;

    public c_2(d_2 a, Runnable b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Cancels b by removing it from a.c's callbacks, if it is still pending.
     */
    @Override
    public final void a() {
        a.c.removeCallbacks(b);
    }
}
