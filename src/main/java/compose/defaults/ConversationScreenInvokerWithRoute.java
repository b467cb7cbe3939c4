package compose.defaults;

import G6.a_2;
import G6.b_2;
import G6.c_2;
import G6.d_2;
import G6.e_2;
import G6.f_2;
import G6.g_2;
import G6.k_2;
import G6.q_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Same as ConversationScreenInvoker, but it takes a q_2 route in place of the navigator, calls
 * p7.a_2.f and carries a second flag word.
 */
public final class ConversationScreenInvokerWithRoute implements Function2 {
    public final q_2 route;
    public final c_2 messageStyleWithRoute;
    public final g_2 listenerWithRoute;
    public final Modifier windowInsetsWithRoute;
    public final f_2 scrollStateWithRoute;
    public final d_2 callbacksWithRoute;
    public final k_2 drawerWithRoute;
    public final b_2 markdownHandlerWithRoute;
    public final e_2 animationsWithRoute;
    public final D6.d_2 typographyWithRoute;
    public final a_2 colorsWithRoute;
    public final ComposableLambda onSendClickWithRoute;
    public final ComposableLambda onCancelClickWithRoute;
    public final ComposableLambda onDismissWithRoute;
    public final int flagsWithRoute;
    public final int extraFlags;

    public ConversationScreenInvokerWithRoute(q_2 route, c_2 messageStyleWithRoute, g_2 listenerWithRoute, Modifier windowInsetsWithRoute, f_2 scrollStateWithRoute, d_2 callbacksWithRoute, k_2 drawerWithRoute, b_2 markdownHandlerWithRoute, e_2 animationsWithRoute, D6.d_2 typographyWithRoute, a_2 colorsWithRoute, ComposableLambda onSendClickWithRoute, ComposableLambda onCancelClickWithRoute, ComposableLambda onDismissWithRoute, int flagsWithRoute, int extraFlags) {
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
     * The second argument is only cast and unboxed. A non-Integer throws ClassCastException, null
     * throws NullPointerException, and its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).intValue();
        // Only flagsWithRoute has its lowest bit forced on. extraFlags goes to U0.b_2.A unchanged,
        // so the two words must not be swapped.
        p7.a_2.f(this.route, this.messageStyleWithRoute, this.listenerWithRoute, this.windowInsetsWithRoute, this.scrollStateWithRoute, this.callbacksWithRoute, this.drawerWithRoute, this.markdownHandlerWithRoute, this.animationsWithRoute, this.typographyWithRoute, this.colorsWithRoute, this.onSendClickWithRoute, this.onCancelClickWithRoute, this.onDismissWithRoute, (Composer) composer, U0.b_2.A(this.flagsWithRoute | 1), U0.b_2.A(this.extraFlags));
        return Unit.INSTANCE;
    }
}
