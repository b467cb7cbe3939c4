package app.login;

import H.a1_2;

import O.F_2;

import P1.N_2;

import a7.C_2;

import ai.instance.appbuilder.android.ui.onboarding.SlideContent;

import androidx.lifecycle.a0_2;

import u7.J_2;

/**
 * Forwards four stored objects to one of ten composables; $r8$classId picks the target, and 9 or
 * above takes the default branch. Each branch casts the fields to its own types, so the id and the
 * argument types must match or invoke throws ClassCastException.
 */
public final class OnboardingSlideRenderer implements n7.n_2 {
    public final int $r8$classId;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are stored out of order: the SlideContent goes to second and the callback to
     * first. The id is fixed at 8 and the trailing int is ignored.
     */
    public OnboardingSlideRenderer(SlideContent second, n7.a_2 first, n7.k_2 third, g1.s_2 fourth, int i) {
        this.$r8$classId = 8;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The int before the branch id is ignored.
     */
    public OnboardingSlideRenderer(Object first, Object second, Object third, Object fourth, int i,
                                   int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * third and fourth are swapped relative to the parameter order, so fourth holds the a0_2.
     */
    public OnboardingSlideRenderer(n7.a_2 first, a7.e_2 second, a0_2 fourth, g1.p_2 third, int i,
                                   int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The id is fixed at 7, and the k_2 goes to second. Branch 7 passes second before first.
     */
    public OnboardingSlideRenderer(n7.k_2 second, n7.a_2 first, F_2 fourth, g1.p_2 third, int i) {
        this.$r8$classId = 7;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch ($r8$classId) {
            case 0: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                // Every branch here passes the constant 1 through A; no stored flags exist.
                int updatedFlags = U0.b_2.A(1);
                g1.p_2 third = (g1.p_2) this.third;
                // This branch expects fourth to be a LoginViewModel; branch 1 expects a
                // SignupViewModel instead.
                LoginViewModel fourth = (LoginViewModel) this.fourth;
                a.a_2.I((n7.a_2) first, (n7.a_2) this.second, third, fourth, composer, updatedFlags);
                return C_2.a;
            }
            case 1: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                g1.p_2 third = (g1.p_2) this.third;
                SignupViewModel fourth = (SignupViewModel) this.fourth;
                i9.a_2.k((n7.a_2) first, (n7.a_2) this.second, third, fourth, composer, updatedFlags);
                return C_2.a;
            }
            case 2: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                N_2 third = (N_2) this.third;
                n7.p_2 fourth = (n7.p_2) this.fourth;
                // Branches 2 to 4 share the String/u9.a_2/N_2 leading arguments and differ only in
                // fourth's type.
                a.a_2.J((String) first, (u9.a_2) this.second, third, fourth, composer, updatedFlags);
                return C_2.a;
            }
            case 3: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                N_2 third = (N_2) this.third;
                c1.d_2 fourth = (c1.d_2) this.fourth;
                E8.r_2.i((String) first, (u9.a_2) this.second, third, fourth, composer, updatedFlags);
                return C_2.a;
            }
            case 4: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                N_2 third = (N_2) this.third;
                n7.q_2 fourth = (n7.q_2) this.fourth;
                E8.r_2.h((String) first, (u9.a_2) this.second, third, fourth, composer, updatedFlags);
                return C_2.a;
            }
            case 5: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                n7.k_2 third = (n7.k_2) this.third;
                g1.s_2 fourth = (g1.s_2) this.fourth;
                F.f_2.a((k.i_2) first, (n7.k_2) this.second, third, fourth, composer, updatedFlags);
                return C_2.a;
            }
            case 6: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                a1_2 fourth = (a1_2) this.fourth;
                g1.p_2 third = (g1.p_2) this.third;
                i9.a_2.f((n7.a_2) first, (n7.k_2) this.second, fourth, third, composer, updatedFlags);
                return C_2.a;
            }
            case 7: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                F_2 fourth = (F_2) this.fourth;
                g1.p_2 third = (g1.p_2) this.third;
                // second goes before first here, matching the argument order of d.
                i9.a_2.d((n7.k_2) this.second, (n7.a_2) first, fourth, third, composer, updatedFlags);
                return C_2.a;
            }
            case 8: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                n7.k_2 third = (n7.k_2) this.third;
                g1.s_2 fourth = (g1.s_2) this.fourth;
                J_2.m((SlideContent) this.second, (n7.a_2) first, third, fourth, composer, updatedFlags);
                return C_2.a;
            }
            default: {
                U0.l_2 composer = (U0.l_2) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                Q.n_2 fourth = (Q.n_2) this.fourth;
                g1.p_2 third = (g1.p_2) this.third;
                d5.f_2.f((n7.a_2) first, (n7.a_2) this.second, fourth, third, composer, updatedFlags);
                return C_2.a;
            }
        }
    }
}
