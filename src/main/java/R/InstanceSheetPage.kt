package R

import ai.instance.appbuilder.android.R as Res
import app.dialog.DialogListItem

/**
 * The pages of an app's action sheet, listed as its options: RENAME opens the name form, DELETE
 * asks to confirm. The ordinal is the action's (0 renames, 1 deletes).
 */
enum class InstanceSheetPage(override val title: Int) : DialogListItem {
    RENAME(Res.string.instances_rename),
    DELETE(Res.string.instances_delete);

    override val icon: Int? get() = null

    companion object {
        val Delete get() = DELETE
    }
}

typealias g_2 = InstanceSheetPage

typealias e_2 = InstanceSheetPage
