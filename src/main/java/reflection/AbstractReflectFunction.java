package reflection;

import reflection.G_2;
import reflection.p0_2;
import reflection.s_2;

public abstract class AbstractReflectFunction extends s_2 implements u7.g_2, u7.p_2 {
    public abstract D7.M_2 u();

    public abstract p0_2 v();

    @Override
    public final G_2 o() {
        return v().n;
    }

    @Override
    public final y7.g_2 p() {
        return null;
    }

    @Override
    public final boolean t() {
        return v().t();
    }

    @Override
    public final boolean isExternal() {
        return ((G7.I_2) u()).f;
    }

    /**
     * u() is still evaluated, so any failure it raises still surfaces. Infix, operator and suspend
     * always report false.
     */
    @Override
    public final boolean isInfix() {
        u();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((G7.I_2) u()).p;
    }

    @Override
    public final boolean isOperator() {
        u();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        u();
        return false;
    }
}
