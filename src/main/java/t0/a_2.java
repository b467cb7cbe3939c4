/*
 * Routes kotlin-reflect's constructor visits to the one abstract method n, so a subclass builds a
 * constructor's callable from the descriptor and the visit data alone.
 */
package t0;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.CreateKCallableVisitor;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

/** kotlin-reflect's visitor that turns descriptors into callables; n(constructor, data) handles constructors. */
public abstract class a_2 extends CreateKCallableVisitor {
    public a_2(KDeclarationContainerImpl container) {
        super(container);
    }

    public abstract Object n(ConstructorDescriptor constructor, Object data);

    @Override
    public KCallableImpl<?> visitConstructorDescriptor(ConstructorDescriptor constructor, Unit data) {
        // Whatever n returns must be a KCallableImpl; any other object fails this cast with
        // ClassCastException.
        return (KCallableImpl<?>) n(constructor, data);
    }
}
