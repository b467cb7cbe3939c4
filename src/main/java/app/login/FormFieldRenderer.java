/*
 * Keeps ten arguments plus flags for one of two form functions. On invoke with a Composer and an
 * Integer, it forwards them to a.a_2.H for selector 0 or to i9.a_2.j otherwise. Each constructor
 * fixes its selector and takes its parameters in the same order its branch passes them on. That
 * order differs between the two: modifier comes fourth in one and last in the other. The text
 * field holds a Function0 for selector 0 and a TextFieldState for selector 1.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FormFieldRenderer implements Function2 {
    public final int $r8$classId;
    public final Function0 action;
    public final Function0 action2;
    public final androidx.compose.foundation.text.input.TextFieldState state;
    public final boolean isEnabled;
    public final androidx.compose.foundation.text.input.TextFieldState errorState;
    public final boolean isValid;
    /**
     * Typed Object because its type depends on which constructor ran.
     */
    public final Object text;
    public final boolean isLoading;
    public final boolean isError;
    public final Modifier modifier;
    public final int flags;

    /**
     * Fixes selector 1. Here text is a TextFieldState and is passed to i9.a_2.j after isValid.
     */
    public FormFieldRenderer(Function0 action, Function0 action2, androidx.compose.foundation.text.input.TextFieldState state, boolean isEnabled, androidx.compose.foundation.text.input.TextFieldState errorState,
                             boolean isValid, androidx.compose.foundation.text.input.TextFieldState text, boolean isLoading, boolean isError, Modifier modifier,
                             int flags) {
        this.$r8$classId = 1;
        this.action = action;
        this.action2 = action2;
        this.state = state;
        this.isEnabled = isEnabled;
        this.errorState = errorState;
        this.isValid = isValid;
        this.text = text;
        this.isLoading = isLoading;
        this.isError = isError;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Fixes selector 0. Here text is a Function0 and goes third to a.a_2.H.
     */
    public FormFieldRenderer(Function0 action, Function0 action2, Function0 text, Modifier modifier, androidx.compose.foundation.text.input.TextFieldState state,
                             boolean isEnabled, androidx.compose.foundation.text.input.TextFieldState errorState, boolean isValid, boolean isLoading,
                             boolean isError, int flags) {
        this.$r8$classId = 0;
        this.action = action;
        this.action2 = action2;
        this.text = text;
        this.modifier = modifier;
        this.state = state;
        this.isEnabled = isEnabled;
        this.errorState = errorState;
        this.isValid = isValid;
        this.isLoading = isLoading;
        this.isError = isError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any selector other than 0 falls to the default branch, which casts text to
        // TextFieldState.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Both branches set the lowest bit of flags first, so flags 2 becomes 3 before
                // U0.b_2.A.
                int updatedFlags = U0.b_2.A(flags | 1);
                boolean isLoading = this.isLoading;
                boolean isError = this.isError;
                a.a_2.H(action, this.action2, (Function0) text, this.modifier, state, isEnabled, errorState, isValid,
                        isLoading, isError, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(flags | 1);
                boolean isError = this.isError;
                Modifier modifier = this.modifier;
                i9.a_2.j(action, this.action2, state, isEnabled, errorState, isValid, (androidx.compose.foundation.text.input.TextFieldState) text,
                        this.isLoading, isError, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
