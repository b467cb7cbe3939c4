@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V5

import androidx.savedstate.keyOrValueNotFoundError

object u0_2 {
    /** Throws for a saved-state key that is missing or holds no value. */
    @JvmStatic fun i0(key: String): Nothing = keyOrValueNotFoundError(key)

    /** The chat's try-again row (app/chat/ActionComposable's default kind). */
    @JvmStatic fun I(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.invokeComposable(composer) {
            app.chat.drawActionRow(onClick, 2131820586, 2131230872, app.design.AppTheme.colors.secondarySurface.highlight, 2131820587, 2131230863, modifier ?: androidx.compose.ui.Modifier)
        }
}
