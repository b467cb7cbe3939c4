/*
 * Screen state holding the speech-to-text status and the editable message text.
 */
package app.feedback

import androidx.compose.foundation.text.input.TextFieldState
import app.speech.SpeechToTextState

data class State(
    val speechToTextState: SpeechToTextState,
    val currentTextState: TextFieldState,
)
