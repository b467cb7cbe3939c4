/*
 * Back action as a zero-argument callback: it forwards to the OnBackPressedDispatcher when one was
 * supplied, otherwise pops the NavController back stack directly, and returns Unit.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleHandler implements Function0 {
    public final int mode;
    public final androidx.activity.OnBackPressedDispatcher callback;
    public final androidx.navigation.NavController fallback;

    public ToggleHandler(androidx.activity.OnBackPressedDispatcher callback, androidx.navigation.NavController fallback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and any other value run the same code, so mode never changes the outcome.
        switch (this.mode) {
            case 0:
                androidx.activity.OnBackPressedDispatcher function2 = this.callback;
                // A null dispatcher sends the call to popBackStack; its boolean result is dropped,
                // so an empty back stack goes unreported.
                if (function2 != null) {
                    function2.onBackPressed();
                } else {
                    this.fallback.popBackStack();
                }
                return Unit.INSTANCE;
            default:
                androidx.activity.OnBackPressedDispatcher function22 = this.callback;
                if (function22 != null) {
                    function22.onBackPressed();
                } else {
                    this.fallback.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
