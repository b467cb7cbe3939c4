package app.screens

import androidx.compose.runtime.Composer
import app.screens.model.ScreenController
import app.ui.compose.invokeComposable

/** Shows the screen [controller] holds, for code that holds the composer. */
object ScreenHostKt {
    @JvmStatic
    fun ScreenHost(controller: ScreenController, composer: Composer, changed: Int) =
        invokeComposable(composer) { controller.screen?.invoke() }
}
