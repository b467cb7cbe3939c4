/*
 * Composable body that emits nothing: it takes the Composer and the changed-flags int, and only
 * skips to the group end when nothing changed and the composer is skipping.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeRootFunction implements Function2 {
    public static final ComposeRootFunction instance = new ComposeRootFunction();

    @Override
    public final Object invoke(Object context, Object result) {
        Composer $composer = (Composer) context;
        // The low two bits equal 2 for flags such as 6 (6 & 3 = 2).
        if ((((Number) result).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
