package reflection;

import java.util.List;

public final class EmptyListProvider extends l8.h_2 {
    @Override // l8.h_2
    public final List h() {
        return b7.w_2.a;
    }

    public EmptyListProvider(r8.l_2 storageManager, G7.c_2 container) {
        super(storageManager, container);
    }
}
