/*
 * Holds one shared composable lambda, built once with a fixed key and tracking turned off, that
 * wraps the fill-layout content.
 */
package app.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultSettings {
    public static final ComposableLambda DEFAULT_SETTINGS = ComposableLambdaKt.composableLambdaInstance(1227460460, false, FillLayoutContentKt.getFillLayoutContent());
}
