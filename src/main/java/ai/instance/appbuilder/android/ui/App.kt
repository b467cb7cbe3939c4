package ai.instance.appbuilder.android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.dialog.ComposeLambda

/** The root composition: the app's state, theme and content, dark when [isDarkTheme] says so. */
@Composable
fun MainActivity.App(isDarkTheme: MutableState<Boolean>) {
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(15, this, isDarkTheme) as (Composer, Int) -> Unit)(currentComposer, 0)
}
