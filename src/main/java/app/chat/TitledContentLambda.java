/*
 * Compose content lambda that, unless Compose lets the group be skipped, reads a string resource
 * chosen by isEnabled through p7.a_2.Z. It then passes that string with the captured text field
 * state, speech state, flags and click handlers to i9.a_2.a.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that renders a toggle whose description depends on the enabled flag.
 */
public final class TitledContentLambda implements Function2 {
	public final boolean isEnabled;
	public final androidx.compose.foundation.text.input.TextFieldState iconState;
	public final app.speech.SpeechToTextState contentState;
	public final boolean isChecked;
	public final Function0 onClick;
	public final Function0 onLongClick;

	public TitledContentLambda(boolean isEnabled, androidx.compose.foundation.text.input.TextFieldState iconState,
			app.speech.SpeechToTextState contentState, boolean isChecked, Function0 onClick,
			Function0 onLongClick) {
		this.isEnabled = isEnabled;
		this.iconState = iconState;
		this.contentState = contentState;
		this.isChecked = isChecked;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer $composer = (Composer) p1;
		// Skip when nothing changed and the composer allows skipping.
		if ((((Number) p2).intValue() & 3) == 2
				&& ((Composer) $composer).getSkipping()) {
			((Composer) $composer).skipToGroupEnd();
		} else {
			// isEnabled true picks the first resource id and false the second, so the description
			// follows the enabled flag on every recomposition.
			String desc = p7.a_2.Z($composer,
					isEnabled ? 2131820576 : 2131820577);
			// The null slots and the trailing 0, null, null, 0 and 1808 values are fixed
			// constants; only the captured fields and the description vary between calls.
			i9.a_2.a(iconState, desc, contentState, isEnabled, null,
					isChecked, onClick, onLongClick, 0, null, null, $composer, 0, 1808);
		}
		return Unit.INSTANCE;
	}
}
