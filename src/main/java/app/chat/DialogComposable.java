/*
 * Composable callback that holds a ChatDialog, two booleans, a dismiss callback and a Modifier,
 * and on each invoke hands them with the Composer to ChatScreenKt.drawMessageStatus.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DialogComposable implements Function2 {
    /**
     * Parameter order is dismissible then cancelable, and invoke passes them in that same order;
     * the field declarations use another order, which has no effect.
     */
    public DialogComposable(app.chat2.ChatDialog dialog,
                            boolean dismissible, boolean cancelable, Function0 onDismiss,
                            Modifier content, int flags) {

        this.dialog = dialog;
        this.dismissible = dismissible;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
        this.content = content;
        this.flags = flags;
    }
    public final Function0 onDismiss;
    public final Modifier content;
    public final int flags;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer: it is cast and its class read, so null
        // throws, and its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 turns on bit 0, e.g. 4 becomes 5, before U0.b_2.A; the stored flags stay
        // unchanged.
        int changed = U0.b_2.A(flags | 1);
        app.chat2.ChatDialog dialog = this.dialog;
        boolean dismissible = this.dismissible;
        boolean cancelable = this.cancelable;
        Function0 onDismiss = this.onDismiss;
        Modifier content = this.content;
        ChatScreenKt.drawMessageStatus(dialog, dismissible, cancelable, onDismiss, content, composer, changed);
        return Unit.INSTANCE;
    }
    public final app.chat2.ChatDialog dialog;
    public final boolean cancelable;
    public final boolean dismissible;
}
