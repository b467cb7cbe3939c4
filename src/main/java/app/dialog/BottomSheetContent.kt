/*
 * A composable lambda with two shapes, selected by kind. Kind 0 takes an entry, a composer and
 * flags, and shows one ListItem. Any other kind takes only a composer and flags, and shows an
 * ItemList over H.B_2.d. Both forward onSelect.
 */
package app.dialog

import androidx.compose.runtime.Composer
import app.ui.compose.invokeComposable
class BottomSheetContent(
    val kind: Int,
    val onSelect: (Any?) -> Unit
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val entry = p1 as ListEntry
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // If the caller left the entry's bits at 0, the entry is checked here: by identity
                // when bit 8 is set, by equality otherwise. The result adds 4 for changed or 2 for
                // same.
                if ((changed and 6) == 0) {
                    val entryChanged = if ((changed and 8) == 0) {
                        composer.changed(entry)
                    } else {
                        composer.changedInstance(entry)
                    }
                    changed = changed or if (entryChanged) 4 else 2
                }
                // An unchanged entry (2), plus the caller's bit 16 and a clear bit 0, gives 18,
                // which lets a skipping composer jump the whole group.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    invokeComposable(composer) { ListItem(entry, onSelect) }
                }
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    invokeComposable(composer) { ItemList(H.B_2.d, onSelect) }
                }
            }
        }
    }
}
