package ui.instance.list

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.invokeComposable
import components.InstanceCard

/** The instance list's rows for code that holds the composer. */
object ListItems {
    /** The placeholder card of an instance while the list loads. */
    @JvmStatic
    fun drawListItem(modifier: Modifier?, composer: Composer, changed: Int) = invokeComposable(composer) { InstanceCard(modifier) }
}
