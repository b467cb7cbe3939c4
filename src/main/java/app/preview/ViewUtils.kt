/*
 * Lets code that holds the composer show a back-stack entry's content under that entry's owners.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.ui.compose.invokeComposable

object ViewUtils {
    /** Shows content with the entry's lifecycle, view model store and saved state provided. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun BrowserPreviewContainer(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // The content must be a raw (Composer, Int) composable and is called with the current
            // composer. The holder keeps its saveable state keyed by the entry.
            entry.LocalOwnersProvider(holder) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
        }
}
