package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleHandler implements Function0 {
    public final int mode;
    public final Y.B_2 callback;
    public final t3.x fallback;

    public ToggleHandler(Y.B_2 callback, t3.x fallback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Both modes do the same thing: call callback.c() if it is present, otherwise
        // fallback.c().
        switch (this.mode) {
            case 0:
                Y.B_2 function2 = this.callback;
                // callback may be null, and then fallback is used instead. fallback itself is not
                // null-checked.
                if (function2 != null) {
                    function2.c();
                } else {
                    this.fallback.c();
                }
                return Unit.INSTANCE;
            default:
                Y.B_2 function22 = this.callback;
                if (function22 != null) {
                    function22.c();
                } else {
                    this.fallback.c();
                }
                return Unit.INSTANCE;
        }
    }
}
