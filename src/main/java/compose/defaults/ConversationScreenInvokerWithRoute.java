/*
 * Stores the argument list of a composable call that takes a State first and two integer flag
 * words, and replays it through p7.a_2.f on each invoke with the Composer passed in. Apart from
 * the State in place of a MarkdownState and the extra flag word, the fields and the call order
 * mirror ConversationScreenInvoker. The two classes can therefore be changed side by side.
 */
package compose.defaults;

import com.mikepenz.markdown.model.MarkdownAnimations;
import com.mikepenz.markdown.model.MarkdownAnnotator;
import com.mikepenz.markdown.model.MarkdownColors;
import com.mikepenz.markdown.model.MarkdownDimens;
import com.mikepenz.markdown.model.MarkdownExtendedSpans;
import com.mikepenz.markdown.model.MarkdownPadding;
import com.mikepenz.markdown.model.MarkdownTypography;
import com.mikepenz.markdown.model.ImageTransformer;
import com.mikepenz.markdown.model.State;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ConversationScreenInvokerWithRoute implements Function2 {
    /**
     * This is the only field whose type differs from ConversationScreenInvoker, and it is handed
     * to p7.a_2.f as the first argument.
     */
    public final State route;
    public final MarkdownColors messageStyleWithRoute;
    public final MarkdownTypography listenerWithRoute;
    public final Modifier windowInsetsWithRoute;
    public final MarkdownPadding scrollStateWithRoute;
    public final MarkdownDimens callbacksWithRoute;
    public final ImageTransformer drawerWithRoute;
    public final MarkdownAnnotator markdownHandlerWithRoute;
    public final MarkdownExtendedSpans animationsWithRoute;
    public final com.mikepenz.markdown.compose.components.MarkdownComponents typographyWithRoute;
    public final MarkdownAnimations colorsWithRoute;
    public final ComposableLambda onSendClickWithRoute;
    public final ComposableLambda onCancelClickWithRoute;
    public final ComposableLambda onDismissWithRoute;
    public final int flagsWithRoute;
    /**
     * Second flag word. Unlike flagsWithRoute, it is passed on without any bit set.
     */
    public final int extraFlags;

    /**
     * Stores each argument as given with no checks, so null values reach p7.a_2.f unchanged.
     */
    public ConversationScreenInvokerWithRoute(State route, MarkdownColors messageStyleWithRoute, MarkdownTypography listenerWithRoute, Modifier windowInsetsWithRoute, MarkdownPadding scrollStateWithRoute, MarkdownDimens callbacksWithRoute, ImageTransformer drawerWithRoute, MarkdownAnnotator markdownHandlerWithRoute, MarkdownExtendedSpans animationsWithRoute, com.mikepenz.markdown.compose.components.MarkdownComponents typographyWithRoute, MarkdownAnimations colorsWithRoute, ComposableLambda onSendClickWithRoute, ComposableLambda onCancelClickWithRoute, ComposableLambda onDismissWithRoute, int flagsWithRoute, int extraFlags) {
        this.route = route;
        this.messageStyleWithRoute = messageStyleWithRoute;
        this.listenerWithRoute = listenerWithRoute;
        this.windowInsetsWithRoute = windowInsetsWithRoute;
        this.scrollStateWithRoute = scrollStateWithRoute;
        this.callbacksWithRoute = callbacksWithRoute;
        this.drawerWithRoute = drawerWithRoute;
        this.markdownHandlerWithRoute = markdownHandlerWithRoute;
        this.animationsWithRoute = animationsWithRoute;
        this.typographyWithRoute = typographyWithRoute;
        this.colorsWithRoute = colorsWithRoute;
        this.onSendClickWithRoute = onSendClickWithRoute;
        this.onCancelClickWithRoute = onCancelClickWithRoute;
        this.onDismissWithRoute = onDismissWithRoute;
        this.flagsWithRoute = flagsWithRoute;
        this.extraFlags = extraFlags;
    }

    /**
     * The Integer argument is unboxed and dropped, so a non-Integer throws ClassCastException and
     * null throws NullPointerException before the call. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).intValue();
        // Only the first flag word gets bit 0 forced. With flagsWithRoute 4 and extraFlags 4,
        // U0.b_2.A receives 5 and then 4, and both results follow the Composer in the argument
        // list.
        p7.a_2.f(this.route, this.messageStyleWithRoute, this.listenerWithRoute, this.windowInsetsWithRoute, this.scrollStateWithRoute, this.callbacksWithRoute, this.drawerWithRoute, this.markdownHandlerWithRoute, this.animationsWithRoute, this.typographyWithRoute, this.colorsWithRoute, this.onSendClickWithRoute, this.onCancelClickWithRoute, this.onDismissWithRoute, (Composer) composer, U0.b_2.A(this.flagsWithRoute | 1), U0.b_2.A(this.extraFlags));
        return Unit.INSTANCE;
    }
}
