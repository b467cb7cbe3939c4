package app.input

import androidx.compose.foundation.text.input.TextFieldState
import app.speech.SpeechToTextState

/** A chat input bar: whether a send is under way, the typed text and its dictation. */
data class ChatInputState(
    val isLoading: Boolean = false,
    val inputState: TextFieldState = TextFieldState(),
    val speechToTextState: SpeechToTextState = SpeechToTextState.Idle,
)
