package app.login;

import P1.N_2;

import a7.C_2;

/**
 * Forwards four stored objects to one of three composables; ids other than 0 and 1 take the
 * default branch.
 */
public final class ScreenContentRenderer implements n7.n_2 {
    public final int $r8$classId;
    public final Object action;
    public final Object second;
    public final Object first;
    public final Object action2;
    public final int flags;

    /**
     * The int before flags is ignored. flags is kept raw and passed as a separate trailing
     * argument in branches 1 and 2.
     */
    public ScreenContentRenderer(String action, Object second, Object first, Object action2, int i, int flags,
                                 int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.action = action;
        this.second = second;
        this.first = first;
        this.action2 = action2;
        this.flags = flags;
    }

    /**
     * Fixes id 0. The three callbacks and the modifier are stored in action, second, first and
     * action2 in that order.
     */
    public ScreenContentRenderer(n7.a_2 onSignInClick, n7.a_2 onSignUpClick, n7.a_2 onForgotPasswordClick,
                                 g1.s_2 modifier, int i) {
        this.$r8$classId = 0;
        this.action = onSignInClick;
        this.second = onSignUpClick;
        this.first = onForgotPasswordClick;
        this.action2 = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$r8$classId) {
            case 0: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                // Only branch 0 merges its flags with bit 0, e.g. 2 becomes 3.
                int updatedFlags = U0.b_2.A(this.flags | 1);
                n7.a_2 first = (n7.a_2) this.first;
                g1.s_2 action2 = (g1.s_2) this.action2;
                e7.f_2.j((n7.a_2) this.action, (n7.a_2) second, first, action2, composer, updatedFlags);
                return C_2.a;
            }
            case 1: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                n7.o_2 action2 = (n7.o_2) this.action2;
                // Here flags is not combined into A and goes through unchanged after updatedFlags.
                int flags = this.flags;
                p7.a_2.c((String) this.action, (g1.p_2) second, (G6.c_2) this.first, action2, composer,
                        updatedFlags, flags);
                return C_2.a;
            }
            default: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                H4.a_2 action2 = (H4.a_2) this.action2;
                int flags = this.flags;
                e7.f_2.k((String) this.action, (u9.a_2) second, (N_2) this.first, action2, composer,
                        updatedFlags, flags);
                return C_2.a;
            }
        }
    }
}
