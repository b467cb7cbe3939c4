package app.chat

import androidx.compose.runtime.Composer
import app.ui.compose.invokeComposable

/** CompositionLocalProvider called in the compiled form; content is a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun provideLocal(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        androidx.compose.runtime.CompositionLocalProvider(value) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
    }
