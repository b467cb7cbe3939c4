package B

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** R8-merged class: the clickable modifier of bordered cards (a). */
object d_2 {
    @JvmStatic
    fun a(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)
}

typealias ThemeHelpers = app.ui.theme.ThemeHelpers

/** R8-merged lambda class: the deferred actions (kind 12 drops a snackbar once its fade-out ends). */
typealias b_2 = app.ui.theme.DeferredAction
