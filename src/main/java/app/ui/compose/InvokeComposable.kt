package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] on [composer]: the way code that holds the composer calls a composable. */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
