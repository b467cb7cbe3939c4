package app.login;

import a7.C_2;

/**
 * Forwards form-field state to one of two composables. The two constructors take the same values
 * in different orders, and text's type differs per branch: an n7.a_2 for id 0 and an I0.h_2 for id
 * 1.
 */
public final class FormFieldRenderer implements n7.n_2 {
    public final int $r8$classId;
    public final n7.a_2 action;
    public final n7.a_2 action2;
    public final I0.h_2 state;
    public final boolean isEnabled;
    public final I0.h_2 errorState;
    public final boolean isValid;
    public final Object text;
    public final boolean isLoading;
    public final boolean isError;
    public final g1.s_2 modifier;
    public final int flags;

    /**
     * Fixes id 1, so invoke takes the default branch and casts text to I0.h_2.
     */
    public FormFieldRenderer(n7.a_2 action, n7.a_2 action2, I0.h_2 state, boolean isEnabled, I0.h_2 errorState,
                             boolean isValid, I0.h_2 text, boolean isLoading, boolean isError, g1.s_2 modifier,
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
     * Fixes id 0, so invoke calls H and casts text to n7.a_2.
     */
    public FormFieldRenderer(n7.a_2 action, n7.a_2 action2, n7.a_2 text, g1.s_2 modifier, I0.h_2 state,
                             boolean isEnabled, I0.h_2 errorState, boolean isValid, boolean isLoading,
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
        switch (this.$r8$classId) {
            case 0: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                // Bit 0 of flags is always set, e.g. 0 becomes 1.
                int updatedFlags = U0.b_2.A(flags | 1);
                boolean isLoading = this.isLoading;
                boolean isError = this.isError;
                // The argument order follows the id-0 constructor, with text and modifier before
                // state.
                a.a_2.H(action, this.action2, (n7.a_2) text, this.modifier, state, isEnabled, errorState, isValid,
                        isLoading, isError, composer, updatedFlags);
                return C_2.a;
            }
            default: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(flags | 1);
                boolean isError = this.isError;
                g1.s_2 modifier = this.modifier;
                // Here modifier comes last, after the flags; H takes it fourth.
                i9.a_2.j(action, this.action2, state, isEnabled, errorState, isValid, (I0.h_2) text,
                        this.isLoading, isError, modifier, composer, updatedFlags);
                return C_2.a;
            }
        }
    }
}
