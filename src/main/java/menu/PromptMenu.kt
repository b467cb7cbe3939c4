package menu

import androidx.compose.runtime.Composable
import app.dialog.DialogListItem
import app.dialog.ItemList

/** The actions of the prompt menu; none are defined. */
enum class PromptMenuAction(override val icon: Int?, override val title: Int) : DialogListItem

@Composable
@Suppress("UNCHECKED_CAST")
fun PromptMenuContent(onMenuItemClick: (PromptMenuAction) -> Unit) =
    ItemList(PromptMenuAction.entries, { onMenuItemClick(it as PromptMenuAction) })
