/*
 * Exposes primaryValue, a composable lambda built once at class initialization that wraps
 * ThemeSpec.Light under a fixed group key, with tracking turned off.
 */
package compose.defaults;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeConstants {
    public static final ComposableLambda primaryValue;

    static {
        ThemeSpec themeSpec = ThemeSpec.Light;
        primaryValue = ComposableLambdaKt.composableLambdaInstance(873873637, false, themeSpec);
        ThemeSpec themeSpec2 = ThemeSpec.Dark;
        ComposableLambdaKt.composableLambdaInstance(1182242454, false, themeSpec2);
    }
}
