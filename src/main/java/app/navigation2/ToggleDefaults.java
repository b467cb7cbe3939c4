/*
 * Holds two composable lambdas built once during class initialization with fixed keys and tracking
 * off: toggleOn wraps ComposeRootFunction.instance, which emits nothing, and toggleOff wraps
 * NavComposable.toggleOffContent.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToggleDefaults {
    public static final ComposableLambda toggleOn;
    public static final ComposableLambda toggleOff;

    static {
        ComposeRootFunction toggleOnFunction = ComposeRootFunction.instance;
        toggleOn = ComposableLambdaKt.composableLambdaInstance(541779620, false, toggleOnFunction);
        NavComposable toggleOffFunction = NavComposable.toggleOffContent;
        toggleOff = ComposableLambdaKt.composableLambdaInstance(587980821, false, toggleOffFunction);
    }
}
