/*
 * Holds two composable lambda instances built at class load from PreviewLambdas content. Each has
 * a fixed key, and both pass false for tracking.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeConstants {
	public static final ComposableLambda lightStyle =
			ComposableLambdaKt.composableLambdaInstance(320125257, false, PreviewLambdas.lightContent);
	public static final ComposableLambda darkStyle =
			ComposableLambdaKt.composableLambdaInstance(-729555770, false, PreviewLambdas.darkContent);
}
