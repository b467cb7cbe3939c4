package sheet

import androidx.compose.runtime.Composable
import app.dialog.DialogListItem
import app.dialog.ItemList

/** The app sheet's list of options; choosing one calls [onSelect] with it. */
@Composable
fun SheetOptions(pages: List<DialogListItem>, onSelect: (DialogListItem) -> Unit) = ItemList(pages, onSelect)
