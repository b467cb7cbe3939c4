/*
 * Holds one composable lambda, created once during class initialization from
 * NavComposable.toggleDefaultContent with a fixed key and tracking turned off.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BaseToggleDefault {
    public static final ComposableLambda toggleDefault;

    static {
        NavComposable content = NavComposable.toggleDefaultContent;
        toggleDefault = ComposableLambdaKt.composableLambdaInstance(-141678660, false, content);
    }
}
