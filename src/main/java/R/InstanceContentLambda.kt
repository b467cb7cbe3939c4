/*
 * Renders one sheet page. RENAME shows the name form. Any other value, including null, lists every
 * InstanceSheetPage entry as an option wired through a SheetCallback.
 */
package R

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import forms.InstanceNameForm
import app.instance.Instance
import sheet.SheetCallback
import sheet.SheetOptions

fun InstanceContentLambda(
    instance: Instance,
    onAction: (Instance, String) -> Unit,
    onDismiss: () -> Unit,
    pageState: MutableState<InstanceSheetPage?>,
    sheetVisible: MutableState<Boolean>,
): @Composable AnimatedContentScope.(InstanceSheetPage?) -> Unit = { page ->
    if (page == InstanceSheetPage.RENAME) {
        InstanceNameForm(instance.name, SheetCallback(onAction, instance, onDismiss, pageState, 2), null)
    } else {
        // Keyed on onAction and instance, so this callback is rebuilt only when either changes.
        // The rename branch builds a new one on each composition.
        val onSelect = remember(onAction, instance) {
            SheetCallback(onAction, instance, sheetVisible, pageState, 3)
        }
        SheetOptions(InstanceSheetPage.entries, onSelect)
    }
}
