package app.login;

import C.y0_2;

import P1.N_2;

import a7.C_2;

import java.util.List;

/**
 * Forwards up to five stored objects to one of four composables. Ids 2 and 3 come from the typed
 * constructors, and any id from 3 up takes the default branch.
 */
public final class FormScreenRenderer implements n7.n_2 {
    public final int $r8$classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object action;

    /**
     * The int before the branch id is ignored, and third must be an a7.e_2.
     */
    public FormScreenRenderer(Object first, Object second, a7.e_2 third, Object fourth, Object action, int i,
                              int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
    }

    /**
     * Fixes id 3 (the default branch). The String is stored in third, and the trailing int is
     * ignored.
     */
    public FormScreenRenderer(String third, n7.k_2 fourth, n7.a_2 second, O.h_2 action, g1.p_2 first, int i) {
        this.$r8$classId = 3;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.action = action;
        this.first = first;
    }

    /**
     * Fixes id 2. The String is stored in second, and the g1.p_2 in first.
     */
    public FormScreenRenderer(String second, u9.a_2 third, g1.p_2 first, N_2 fourth, B6.b_2 action, int i) {
        this.$r8$classId = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$r8$classId) {
            case 0: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                n7.a_2 fourth = (n7.a_2) this.fourth;
                GoogleSignInViewModel action = (GoogleSignInViewModel) this.action;
                e7.f_2.i((g1.p_2) this.first, (n7.a_2) this.second, (n7.a_2) third, fourth, action, composer,
                        updatedFlags);
                return C_2.a;
            }
            case 1: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                // Unlike the other branches, this one passes a fixed non-1 constant to A.
                int updatedFlags = U0.b_2.A(24577);
                List first = (List) this.first;
                c1.d_2 action = (c1.d_2) this.action;
                // second is passed uncast, so its type is whatever y0_2.a accepts.
                y0_2.a(first, this.second, (n7.k_2) third, (g1.s_2) this.fourth, action, composer, updatedFlags);
                return C_2.a;
            }
            case 2: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                N_2 fourth = (N_2) this.fourth;
                B6.b_2 action = (B6.b_2) this.action;
                q5.b_2.f((String) this.second, (u9.a_2) third, (g1.p_2) this.first, fourth, action, composer,
                        updatedFlags);
                return C_2.a;
            }
            default: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                O.h_2 action = (O.h_2) this.action;
                g1.p_2 first = (g1.p_2) this.first;
                // The String is read from third and the g1.p_2 from first, matching the id-3
                // constructor's storage.
                E8.r_2.a((String) third, (n7.k_2) this.fourth, (n7.a_2) this.second, action, first, composer,
                        updatedFlags);
                return C_2.a;
            }
        }
    }
}
