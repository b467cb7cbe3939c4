package app.ui.theme

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** Utility functions for the theme. */
object ThemeHelpers {
    /** Light scrim color. */
    val lightScrimColor = Color.argb(0xe6, 0xff, 0xff, 0xff)
    /** Dark scrim color. */
    val darkScrimColor = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    /** Scrim color of the navigation bar in dark mode: the dark scrim. */
    val legacyScrimColor get() = darkScrimColor
    /** Returns `true` if this [Configuration] contains a dark theme configuration. */
    fun isDarkConfiguration(configuration: Configuration): Boolean
        = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    /** Returns the [ComponentActivity] wrapped by the current [LocalContext], or `null` if there is none. */
    @get:Composable @get:SuppressLint("ComposableNaming")
    val findComponentActivity: ComponentActivity? get() {
        // The context may be wrapped several times, so the activity is not always
        // LocalContext.current itself.
        var context = LocalContext.current
        // The chain is walked through baseContext until a ComponentActivity is found.
        while(context is ContextWrapper) {
            if(context is ComponentActivity) return context
            context = context.baseContext
        }
        // The first base that is not a ContextWrapper ends the search, so a chain holding no
        // ComponentActivity returns null.
        return null
    }
    /** Returns this [Modifier] followed by the one built by `factory` if [condition] is true, or this [Modifier] unchanged if false. */
    @Composable
    fun Modifier.conditionalModifier(condition: Boolean, factory: @Composable Modifier.() -> Modifier): Modifier
        = if(condition) then(Modifier.factory()) else this
}
