/*
 * Each constant is itself a composable function of composer and changed flags, so it can be passed
 * where such content is expected. Invoking it fills the available space with the theme's primary
 * background.
 */
package compose.defaults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.design.theme.AppTheme
import app.ui.compose.invokeComposable

/** The app's theme in light and in dark, drawn as its background. */
enum class ThemeSpec(val isDarkTheme: Boolean) : (Composer, Int) -> Unit {
    Light(false),
    Dark(true);

    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { Surface() }

    /**
     * isDarkTheme selects the palette that AppTheme provides, so Light and Dark draw different
     * backgrounds.
     */
    @Composable
    private fun Surface() = AppTheme(isDarkTheme) {
        Box(Modifier.fillMaxSize().background(AppTheme.colors.background.primary))
    }
}
