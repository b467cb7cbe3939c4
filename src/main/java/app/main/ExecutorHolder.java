/*
 * Declares a composition local compared by structural equality; reading it in a composition where
 * no value was provided throws IllegalStateException saying no AppState was provided.
 */
package app.main;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ExecutorHolder {
    public static final ProvidableCompositionLocal EXECUTOR = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> {
        throw new IllegalStateException("No AppState provided");
    });
}
