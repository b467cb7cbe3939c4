/*
 * Compose content lambda that holds thirteen values captured at creation. When invoked with a
 * Composer, it forwards them to PreviewSnackbars.browserPreview in field order, adding a flags
 * value computed from a constant. The second invoke argument is never read, so the flags do not
 * depend on what the caller passes.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ComposeFormLambda implements Function2 {
	public final String title;
	public final Function0 onConfirm;
	public final Function0 onDismiss;
	public final Function1 leadingIcon;
	public final Function1 trailingIcon;
	public final boolean isVisible;
	/**
	 * Holds a SharedFlow, handed on as is in the seventh argument position.
	 */
	public final kotlinx.coroutines.flow.SharedFlow shape;
	public final boolean isExpanded;
	public final app.chat2.AiTask colors;
	public final boolean isEnabled;
	public final boolean isLoading;
	public final Function0 subtitle;
	public final Modifier modifier;

	public ComposeFormLambda(String title, Function0 onConfirm, Function0 onDismiss,
			Function1 leadingIcon, Function1 trailingIcon, boolean isVisible,
			kotlinx.coroutines.flow.SharedFlow shape, boolean isExpanded, app.chat2.AiTask colors, boolean isEnabled,
			boolean isLoading, Function0 subtitle, Modifier modifier,
			int flags) {
		this.title = title;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.isVisible = isVisible;
		this.shape = shape;
		this.isExpanded = isExpanded;
		this.colors = colors;
		this.isEnabled = isEnabled;
		this.isLoading = isLoading;
		this.subtitle = subtitle;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The constant 24577 goes through U0.b_2.A, and the result becomes the last argument of
		// browserPreview.
		int changedFlags = U0.b_2.A(24577);
		Function0 bodyContent = subtitle;
		Modifier modifier = this.modifier;
		// subtitle fills the body-content slot, and the Composer comes from p1; any other type
		// there fails the cast.
		PreviewSnackbars.browserPreview(title, onConfirm, onDismiss, leadingIcon,
				trailingIcon, isVisible, shape, isExpanded, colors, isEnabled,
				isLoading, bodyContent, modifier, (Composer) p1, changedFlags);
		return Unit.INSTANCE;
	}
}
