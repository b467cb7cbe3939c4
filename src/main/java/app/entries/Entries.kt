package app.entries

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.drawSettingsRow
import app.ui.compose.invokeComposable

/** The chat list's clickable entry (its settings row), called in compiled form. */
object Entries {
    fun clickableEntry(onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { drawSettingsRow(onClick, modifier ?: Modifier) }
}
