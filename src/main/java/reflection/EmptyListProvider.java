/*
 * Subclass of l8.h_2 for a class descriptor whose h() returns whatever list the static field
 * b7.w_2.a holds, computing nothing on each call.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import java.util.List;

public final class EmptyListProvider extends l8.h_2 {
    @Override // l8.h_2
    public final List h() {
        return b7.w_2.a;
    }

    public EmptyListProvider(StorageManager storageManager, ClassDescriptor container) {
        super(storageManager, container);
    }
}
