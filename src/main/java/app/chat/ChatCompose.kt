package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs content with an explicit composer, for callers written in the compiled form. */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** CompositionLocalProvider called in the compiled form; content is a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun provideLocal(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
    runComposable(composer) {
        androidx.compose.runtime.CompositionLocalProvider(value) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
    }
