/*
 * Adapts the segmented button row to a call that takes the composer and change flags, narrowing
 * its loosely typed arguments to the row's own types.
 */
package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.dialog.SegmentedButtonRow
import app.ui.compose.invokeComposable

/** The segmented button row (app.dialog.SegmentedButtonRow) in compiled form. */
object y0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(items: List<*>, selected: Any?, onSelected: (Any?) -> Any?, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // Items are cast unchecked, selected is asserted non-null so a null selection throws,
            // and a null modifier falls back to the empty Modifier.
            SegmentedButtonRow(items as List<Any>, selected!!, { onSelected(it) }, modifier ?: Modifier, app.compose.composableAs(content))
        }
}
