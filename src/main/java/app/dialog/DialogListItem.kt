package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.design.theme.AppTheme

/** An entry of a list picker: an optional icon, a title string resource, an optional subtitle and trailing icon. */
interface DialogListItem {
    val icon: Int?
    val title: Int

    @Composable
    fun colors() = with(AppTheme.colors.content) { DialogListItemColors(primary, primary, secondary, tertiary) }

    fun singleLine() = true

    fun subtitle(): String? = null

    fun trailingIcon(): Int? = null
}

class DialogListItemColors(val iconColor: Color, val titleColor: Color, val subtitleColor: Color, val trailingIconColor: Color)

typealias ListEntry = DialogListItem
