/*
 * Captures the full argument list of a composable call so that it can be replayed later. The
 * constructor stores fifteen values, and each invoke passes them unchanged to p7.a_2.e together
 * with the Composer it receives. The second invoke argument must be an Integer, but its value is
 * ignored. Only the stored flags reach the call, with bit 0 forced on.
 */
package compose.defaults;

import com.mikepenz.markdown.model.MarkdownAnimations;
import com.mikepenz.markdown.model.MarkdownAnnotator;
import com.mikepenz.markdown.model.MarkdownColors;
import com.mikepenz.markdown.model.MarkdownDimens;
import com.mikepenz.markdown.model.MarkdownExtendedSpans;
import com.mikepenz.markdown.model.MarkdownPadding;
import com.mikepenz.markdown.model.MarkdownTypography;
import com.mikepenz.markdown.model.MarkdownState;
import com.mikepenz.markdown.model.ImageTransformer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ConversationScreenInvoker implements Function2 {
    /**
     * Field names do not match their types. Each field is read only by invoke, which passes the
     * fields in declaration order, so reordering the constructor or the call arguments changes
     * what p7.a_2.e receives.
     */
    public final MarkdownState navigator;
    public final MarkdownColors messageStyle;
    public final MarkdownTypography listener;
    public final Modifier windowInsets;
    public final MarkdownPadding scrollState;
    public final MarkdownDimens callbacks;
    public final ImageTransformer drawer;
    public final MarkdownAnnotator markdownHandler;
    public final MarkdownExtendedSpans animations;
    public final com.mikepenz.markdown.compose.components.MarkdownComponents typography;
    public final MarkdownAnimations colors;
    public final ComposableLambda onSendClick;
    public final ComposableLambda onCancelClick;
    public final ComposableLambda onDismiss;
    public final int flags;

    public ConversationScreenInvoker(MarkdownState navigator, MarkdownColors messageStyle, MarkdownTypography listener, Modifier windowInsets, MarkdownPadding scrollState, MarkdownDimens callbacks, ImageTransformer drawer, MarkdownAnnotator markdownHandler, MarkdownExtendedSpans animations, com.mikepenz.markdown.compose.components.MarkdownComponents typography, MarkdownAnimations colors, ComposableLambda onSendClick, ComposableLambda onCancelClick, ComposableLambda onDismiss, int flags) {
        this.navigator = navigator;
        this.messageStyle = messageStyle;
        this.listener = listener;
        this.windowInsets = windowInsets;
        this.scrollState = scrollState;
        this.callbacks = callbacks;
        this.drawer = drawer;
        this.markdownHandler = markdownHandler;
        this.animations = animations;
        this.typography = typography;
        this.colors = colors;
        this.onSendClick = onSendClick;
        this.onCancelClick = onCancelClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * Unboxing the second argument throws ClassCastException for a non-Integer and
     * NullPointerException for null, before any call is made; the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).intValue();
        // ORing with 1 sets the lowest bit of flags before U0.b_2.A sees it, so flags 6 arrives as
        // 7 and flags 7 stays 7.
        p7.a_2.e(this.navigator, this.messageStyle, this.listener, this.windowInsets, this.scrollState, this.callbacks, this.drawer, this.markdownHandler, this.animations, this.typography, this.colors, this.onSendClick, this.onCancelClick, this.onDismiss, (Composer) composer, U0.b_2.A(this.flags | 1));
        return Unit.INSTANCE;
    }
}
