/*
 * Compose lambda that, when invoked with a Composer, calls one of four composable functions with
 * the stored modifier and a flags value from U0.b_2.A(1), selected by kind.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.ui.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Re-invokes one of four composables with the stored modifier, chosen by kind.
 */
public final class DispatchLambda implements Function2 {
	/**
	 * 0 selects d5.f_2.d, 1 selects d5.f_2.c and 2 selects ChatElements.Section; any other value,
	 * negatives included, falls to ComposeHelpers.updateRequiredScreen.
	 */
	public final int kind;
	public final Modifier target;

	public DispatchLambda(Modifier modifier, int ignore, int kind) {
		this.kind = kind;
		this.target = modifier;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int kind = this.kind;
		// p2 is never read; each branch builds its own flags rather than passing on the caller's.
		Composer $composer = (Composer) p1;
		switch (kind) {
			case 0: {
				int changedFlags = U0.b_2.A(1);
				d5.f_2.d(target, $composer, changedFlags);
				return Unit.INSTANCE;
			}
			case 1: {
				int changedFlags = U0.b_2.A(1);
				d5.f_2.c(target, $composer, changedFlags);
				return Unit.INSTANCE;
			}
			case 2: {
				int changedFlags = U0.b_2.A(1);
				ChatElements.Section(target, $composer, changedFlags);
				return Unit.INSTANCE;
			}
			default: {
				int changedFlags = U0.b_2.A(1);
				// Only this branch passes an extra trailing 0 argument.
				ComposeHelpers.updateRequiredScreen(target, $composer, changedFlags, 0);
				return Unit.INSTANCE;
			}
		}
	}
}
