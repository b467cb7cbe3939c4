/*
 * Composable callback taking a Composer and an Integer that draws one of two rows chosen by the
 * kind fixed at construction, passing the captured action and scope through unchanged.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionComposable implements Function2 {
    /**
     * The changed argument is not stored; invoke passes the result of U0.b_2.A(1) in both branches
     * instead.
     */
    public ActionComposable(Function0 action,
                            Modifier scope, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.scope = scope;

    }

    public final int kind;
    public final Function0 action;
    public final Modifier scope;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 goes to ChatScreenKt.drawSettingsRow; any other kind, e.g. 1, breaks out and goes
        // to V5.u0_2.I with the same arguments.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = U0.b_2.A(1);
                ChatScreenKt.drawSettingsRow(this.action, this.scope, composer, changed);
                return Unit.INSTANCE;
            }
            default: break;
        }
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = U0.b_2.A(1);
        V5.u0_2.I(action, scope, composer, changed);
        return Unit.INSTANCE;
    }
}
