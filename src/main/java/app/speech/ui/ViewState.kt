package app.speech.ui

import androidx.compose.foundation.text.input.TextFieldState
import app.speech.SpeechToTextState

/**
 * A dictated prompt field: its dictation state and its text.
 */
data class ViewState(val status: SpeechToTextState, val content: TextFieldState)
