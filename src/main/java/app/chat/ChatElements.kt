package app.chat

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.design.theme.AppTheme
import app.ui.compose.invokeComposable

/** Small pieces of the chat screen, in the compiled form. */
object ChatElements {
    /** The line between two sections. */
    @JvmStatic
    fun Section(modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { HorizontalDivider(modifier ?: Modifier) }

    /** A count out of a total, e.g. "2 / 5". */
    @JvmStatic
    fun CountRow(count: Int, total: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { Text("$count / $total", modifier ?: Modifier) }
}

/** The previews of the chat's welcome message in the light and the dark theme. */
object PreviewLambdas {
    @JvmField
    val lightContent: (Composer, Int) -> Unit = { composer, _ -> invokeComposable(composer) { AppTheme(false) { drawWelcomeMessage() } } }

    @JvmField
    val darkContent: (Composer, Int) -> Unit = { composer, _ -> invokeComposable(composer) { AppTheme(true) { drawWelcomeMessage() } } }
}
