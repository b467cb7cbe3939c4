package l8;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/** kotlin-reflect's member scope of given functions: h() lists the functions declared in it. */
public abstract class h_2 extends GivenFunctionsMemberScope {
    public h_2(StorageManager storageManager, ClassDescriptor containingClass) {
        super(storageManager, containingClass);
    }

    public abstract List h();

    @Override
    protected final List computeDeclaredFunctions() {
        return h();
    }
}
