/*
 * Holds one composable lambda, built once during class initialization from
 * NavComposable.toggleAlternateContent with a fixed key and tracking off.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToggleAlternate {
    public static final ComposableLambda toggleAlternate;

    static {
        NavComposable toggleAlternateContent = NavComposable.toggleAlternateContent;
        toggleAlternate = ComposableLambdaKt.composableLambdaInstance(-404107941, false, toggleAlternateContent);
    }
}
