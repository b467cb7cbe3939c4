/*
 * Holds a TextFieldState, an enabled flag, an owner object and flags. On invoke it forwards them
 * with the Composer to E5.b_2.b for selector 0, or to E5.b_2.e for any other selector.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaRenderer implements Function2 {
    public final int $r8$classId;
    public final androidx.compose.foundation.text.input.TextFieldState state;
    public final boolean isEnabled;
    public final Object owner;
    public final int flags;

    /**
     * The selector is the last parameter, and it decides which type owner must hold.
     */
    public ComposableLambdaRenderer(androidx.compose.foundation.text.input.TextFieldState state, boolean isEnabled, Object owner, int flags, int classId) {
        this.$r8$classId = classId;
        this.state = state;
        this.isEnabled = isEnabled;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch ($r8$classId) {
            case 0: {
                changed.getClass();
                // Both branches set the lowest bit of flags before the call, so flags 4 becomes 5.
                int updatedFlags = U0.b_2.A(flags | 1);
                boolean z = isEnabled;
                // In branch 0 owner must be a Modifier, otherwise the cast throws
                // ClassCastException.
                Modifier modifier = (Modifier) owner;
                E5.b_2.b(this.state, z, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Here owner must be a Function0. intValue, like getClass above, throws
            // NullPointerException on a null Integer.
            default: {
                changed.intValue();
                int updatedFlags = U0.b_2.A(flags | 1);
                E5.b_2.e(this.state, this.isEnabled, (Function0) this.owner, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
