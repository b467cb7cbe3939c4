package compose.defaults;

import G6.a_2;
import G6.b_2;
import G6.c_2;
import G6.d_2;
import G6.e_2;
import G6.f_2;
import G6.g_2;
import G6.j_2;
import G6.k_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds every argument so p7.a_2.e can be called again with the same values and a fresh composer.
 */
public final class ConversationScreenInvoker implements Function2 {
    public final j_2 navigator;
    public final c_2 messageStyle;
    public final g_2 listener;
    public final Modifier windowInsets;
    public final f_2 scrollState;
    public final d_2 callbacks;
    public final k_2 drawer;
    public final b_2 markdownHandler;
    public final e_2 animations;
    public final D6.d_2 typography;
    public final a_2 colors;
    public final ComposableLambda onSendClick;
    public final ComposableLambda onCancelClick;
    public final ComposableLambda onDismiss;
    public final int flags;

    public ConversationScreenInvoker(j_2 navigator, c_2 messageStyle, g_2 listener, Modifier windowInsets, f_2 scrollState, d_2 callbacks, k_2 drawer, b_2 markdownHandler, e_2 animations, D6.d_2 typography, a_2 colors, ComposableLambda onSendClick, ComposableLambda onCancelClick, ComposableLambda onDismiss, int flags) {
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
     * The second argument is only cast and unboxed. A non-Integer throws ClassCastException, null
     * throws NullPointerException, and its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).intValue();
        // The lowest bit of flags is forced on before the value goes to U0.b_2.A. The result is
        // C_2.a whatever the call does.
        p7.a_2.e(this.navigator, this.messageStyle, this.listener, this.windowInsets, this.scrollState, this.callbacks, this.drawer, this.markdownHandler, this.animations, this.typography, this.colors, this.onSendClick, this.onCancelClick, this.onDismiss, (Composer) composer, U0.b_2.A(this.flags | 1));
        return Unit.INSTANCE;
    }
}
