package M8;

import kotlinx.coroutines.DisposableHandle;

public final class c_2 implements DisposableHandle {
    public final android.os.Handler a;
    public final Runnable b;

    public c_2(android.os.Handler a, Runnable b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Cancels b by removing it from a's callbacks, if it is still pending.
     */
    @Override
    public final void dispose() {
        a.removeCallbacks(b);
    }
}
