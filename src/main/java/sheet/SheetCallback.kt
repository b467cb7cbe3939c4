package sheet

import R.InstanceSheetPage
import androidx.compose.runtime.MutableState
import app.instance.Instance

/**
 * The app sheet's callbacks; [kind] picks one. 2: the name form saved a name, which goes to
 * onAction before [target] (the sheet's dismiss) runs. 3: an option was chosen; RENAME opens its
 * page, DELETE sets [target] (the delete confirmation's visibility).
 */
class SheetCallback(
    private val onAction: (Instance, String) -> Unit,
    private val instance: Instance,
    private val target: Any,
    private val pageState: MutableState<InstanceSheetPage?>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 2) {
            onAction(instance, value as String)
            (target as () -> Unit)()
        } else if (value == InstanceSheetPage.DELETE) {
            (target as MutableState<Boolean>).value = true
        } else {
            pageState.value = value as InstanceSheetPage
        }
    }
}
