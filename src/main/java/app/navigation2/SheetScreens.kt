package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.invokeComposable

/** The feedback screen for code that holds the composer; a null modifier is the default one. */
fun FeedbackScreen(onClose: () -> Any?, modifier: Modifier?, viewModel: Any?, composer: Composer, changed: Int) =
    invokeComposable(composer) { app.feedback.FeedbackScreen({ onClose() }, modifier ?: Modifier) }
