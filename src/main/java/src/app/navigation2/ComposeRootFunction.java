package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRootFunction implements Function2 {
    public static final ComposeRootFunction instance = new ComposeRootFunction();

    @Override
    public final Object invoke(Object context, Object result) {
        U0.l_2 $composer = (U0.l_2) context;
        // The body emits nothing. When the low two bits equal 2 and x() is true, N() is called to
        // skip the group.
        if ((((Number) result).intValue() & 3) == 2) {
            U0.p_2 composerImpl = (U0.p_2) $composer;
            if (composerImpl.x()) {
                composerImpl.N();
            }
        }
        return Unit.INSTANCE;
    }
}
