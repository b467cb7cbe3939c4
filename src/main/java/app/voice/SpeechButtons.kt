/*
 * Draws the dictation toggle from the speech-to-text state. The composable overload is checked
 * while Recording and disabled while Unavailable. The @JvmStatic overload serves callers that hold
 * a Composer and turns a null modifier into the default.
 */
package app.voice

import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.speech.SpeechToTextState
import app.ui.compose.invokeComposable

object SpeechButtons {
    /** The dictation toggle: checked while recording. */
    @Composable
    fun SpeechToTextButton(state: SpeechToTextState, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // The new checked value is ignored and onClick is called, so the state passed in, not the
        // tap, decides what the button shows.
        FilledIconToggleButton(
            checked = state == SpeechToTextState.Recording,
            onCheckedChange = { onClick() },
            modifier = modifier,
            enabled = state != SpeechToTextState.Unavailable,
        ) {
            // The accessibility description is one of two string resources, chosen by whether
            // recording is on.
            val description = stringResource(if (state == SpeechToTextState.Recording) 2131820577 else 2131820576)
            // The description is attached through semantics on the label text.
            Text("\uD83C\uDF99", Modifier.semantics { contentDescription = description })
        }
    }

    @JvmStatic
    fun SpeechToTextButton(state: SpeechToTextState, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { SpeechToTextButton(state, onClick, modifier ?: Modifier) }
}
