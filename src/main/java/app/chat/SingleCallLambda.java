/*
 * Compose lambda that calls ChatElements.CountRow with its two stored ints, the stored modifier,
 * the Composer taken from its first argument, and a flags value from U0.b_2.A(1).
 */
package app.chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SingleCallLambda implements Function2 {
	public final int first;
	public final int second;
	public final Modifier target;

	public SingleCallLambda(int first, int second, Modifier modifier, int ignore) {
		this.first = first;
		this.second = second;
		this.target = modifier;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer $composer = (Composer) p1;
		int changedFlags = U0.b_2.A(1);
		Modifier modifier = this.target;
		ChatElements.CountRow(first, second, modifier, $composer, changedFlags);
		return Unit.INSTANCE;
	}
}
