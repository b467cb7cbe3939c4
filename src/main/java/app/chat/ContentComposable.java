/*
 * Composable callback that captures every argument of one chat-content call at construction and
 * replays them on each invoke with the Composer it is given. The captured values go to i9.a_2.g in
 * constructor order, followed by the Composer and two ints derived from flags and mode.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentComposable implements Function2 {
    public ContentComposable(ChatState state, Function0
            onSubmit, Function0 onDismiss, Function1 onPurchase, Function1
                                     onRestore, Function0 onCancel, Function0 onClose,
                             Function2 onAction, Function1 onNavigate,
                             Function0 onRetry, kotlinx.coroutines.flow.SharedFlow scaffoldState,
                             Modifier modifier, int flags, int mode) {
        this.state = state;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onPurchase = onPurchase;
        this.onRestore = onRestore;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.onRetry = onRetry;
        this.scaffoldState = scaffoldState;
        this.modifier = modifier;
        this.flags = flags;
        this.mode = mode;

    }
    public final ChatState state;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    public final Function1 onPurchase;
    public final Function1 onRestore;
    public final Function0 onCancel;
    public final Function0 onClose;

    public final Function2 onAction;
    public final Function1 onNavigate;
    public final Function0 onRetry;
    public final kotlinx.coroutines.flow.SharedFlow scaffoldState;
    public final Modifier modifier;
    public final int flags;
    public final int mode;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored without any cast, so any value, including null, is
        // accepted.
        Composer composer = (Composer) obj;
        // flags | 1 sets bit 0 whatever the caller stored, e.g. 6 becomes 7 and 7 stays 7, before
        // the value goes through U0.b_2.A; mode goes through U0.b_2.A unchanged.
        int changed = U0.b_2.A(flags | 1);
        ChatState chatState = this.state;
        Function0 onSubmit = this.onSubmit;
        Function0 onDismiss = this.onDismiss;
        int defaults = U0.b_2.A(mode);
        Function0 onCancel = this.onCancel;
        Function0 onClose = this.onClose;
        Function2 onAction = this.onAction;
        Function1 onNavigate = this.onNavigate;
        Function0 onRetry = this.onRetry;
        kotlinx.coroutines.flow.SharedFlow scaffoldState = this.scaffoldState;
        Modifier modifier = this.modifier;
        // Argument order must match the callee: onPurchase and onRestore are read straight from
        // the fields rather than locals, and swapping two callbacks of the same type would still
        // compile but wire the wrong handler.
        i9.a_2.g(
                chatState,
                onSubmit,
                onDismiss,
                onPurchase,
                onRestore,
                onCancel,
                onClose,
                onAction,
                onNavigate,
                onRetry,
                scaffoldState,
                modifier,
                composer,
                changed, defaults);
        return Unit.INSTANCE;
    }
}
