/*
 * Base for reflected property accessors that answers KFunction queries from two objects its
 * subclasses supply: the accessor descriptor from u() and the p0_2 from v().
 */
package reflection;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import reflection.G_2;
import reflection.p0_2;
import reflection.s_2;

public abstract class AbstractReflectFunction extends s_2 implements KFunction, KProperty.Accessor {
    public abstract PropertyAccessorDescriptor u();

    public abstract p0_2 v();

    @Override
    public final G_2 o() {
        return v().n;
    }

    @Override
    public final Caller p() {
        // No caller is provided at this level; p() returns null for every subclass.
        return null;
    }

    @Override
    public final boolean t() {
        return v().t();
    }

    @Override
    public final boolean isExternal() {
        return u().isExternal();
    }

    @Override
    public final boolean isInfix() {
        // u() is still evaluated, so an exception from it propagates, but infix, operator and
        // suspend are always reported false.
        u();
        return false;
    }

    @Override
    public final boolean isInline() {
        return u().isInline();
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
