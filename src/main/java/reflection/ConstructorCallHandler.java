/*
 * Visitor over a container whose constructor case always throws IllegalStateException naming the
 * constructor, so reaching a constructor through it is an error.
 */
package reflection;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import reflection.G_2;

public final class ConstructorCallHandler extends t0.a_2 {
    public ConstructorCallHandler(G_2 container) {
        super(container);
    }

    @Override // t0.a_2
    public final Object n(ConstructorDescriptor constructor, Object data) {
        Unit unit = (Unit) data;
        throw new IllegalStateException("No constructors should appear here: " + constructor);
    }
}
