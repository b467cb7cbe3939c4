package reflection;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.calls.Caller;

/** kotlin-reflect's callable under its shrunk member names: o() its container, p() its default caller, t() whether it is bound. */
public abstract class s_2 extends KCallableImpl {
    public abstract KDeclarationContainerImpl o();

    public abstract Caller p();

    public abstract boolean t();

    @Override
    public final KDeclarationContainerImpl getContainer() {
        return o();
    }

    @Override
    public final Caller getDefaultCaller() {
        return p();
    }

    @Override
    public final boolean isBound() {
        return t();
    }
}
