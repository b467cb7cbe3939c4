package reflection;

import java.util.Collection;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.text.Regex;

/**
 * kotlin-reflect's declaration container under its shrunk member names: e() is the Java class,
 * o() the constructors, p(name) the properties, t(name) the functions and q(index) a local property.
 */
public abstract class G_2 extends KDeclarationContainerImpl {
    /** The JVM name of a local property, such as "<v#0>". */
    public static final Regex a = new Regex("<v#(\\d+)>");

    public abstract Class e();

    public abstract Collection o();

    public abstract Collection p(Name name);

    public abstract Collection t(Name name);

    public abstract PropertyDescriptor q(int index);

    @Override
    public final Class<?> getJClass() {
        return e();
    }

    @Override
    public final Collection getConstructorDescriptors() {
        return o();
    }

    @Override
    public final Collection getProperties(Name name) {
        return p(name);
    }

    @Override
    public final Collection getFunctions(Name name) {
        return t(name);
    }

    @Override
    public final PropertyDescriptor getLocalProperty(int index) {
        return q(index);
    }
}
