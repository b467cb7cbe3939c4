package app.rows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.entries.Entries

/** The chat list's clickable row: the same settings row as [Entries.clickableEntry]. */
object Rows {
    fun clickableRow(onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        Entries.clickableEntry(onClick, modifier, composer, changed)
}
