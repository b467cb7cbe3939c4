package H

import app.dialog.DialogListItem

/** R8-merged class: the entries of the instance sheet's options (d). */
object B_2 {
    @JvmStatic val d: List<DialogListItem> get() = R.InstanceSheetPage.entries
}
