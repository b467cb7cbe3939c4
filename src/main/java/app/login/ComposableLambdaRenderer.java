package app.login;

import a7.C_2;

/**
 * Renders one of two composables with the same captured values; $r8$classId picks which, 0 for b
 * and any other value for e.
 */
public final class ComposableLambdaRenderer implements n7.n_2 {
    public final int $r8$classId;
    public final I0.h_2 state;
    public final boolean isEnabled;
    public final Object owner;
    public final int flags;

    public ComposableLambdaRenderer(I0.h_2 state, boolean isEnabled, Object owner, int flags, int classId) {
        this.$r8$classId = classId;
        this.state = state;
        this.isEnabled = isEnabled;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U0.l_2 composer = (U0.l_2) obj;
        Integer changed = (Integer) obj2;
        switch ($r8$classId) {
            case 0: {
                changed.getClass();
                // Bit 0 is always set before forwarding, e.g. flags 6 becomes 7.
                int updatedFlags = U0.b_2.A(flags | 1);
                boolean z = isEnabled;
                // In branch 0 owner must be a g1.p_2, otherwise the cast throws
                // ClassCastException.
                g1.p_2 modifier = (g1.p_2) owner;
                E5.b_2.b(this.state, z, modifier, composer, updatedFlags);
                return C_2.a;
            }
            default: {
                changed.intValue();
                int updatedFlags = U0.b_2.A(flags | 1);
                E5.b_2.e(this.state, this.isEnabled, (n7.a_2) this.owner, composer, updatedFlags);
                return C_2.a;
            }
        }
    }
}
