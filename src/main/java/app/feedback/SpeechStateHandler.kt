/*
 * Toggles speech input. Idle becomes Listening and starts listening; Listening becomes Idle and
 * stops it. Every other state leaves things unchanged.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import app.speech.SpeechToTextState
import kotlinx.coroutines.launch

internal class SpeechStateHandler(
    private val viewModel: SpeechToTextViewModel,
) {
    suspend operator fun invoke(syntax: IntentSyntax<State, SpeechToTextEvent>) {
        val state = syntax.state
        // The state is reduced before start or stop is launched, so the UI switches at once. The
        // launch on viewModelScope with the view model's dispatcher means this call returns
        // without waiting.
        when (state.speechToTextState) {
            SpeechToTextState.Idle -> {
                syntax.reduce { state.copy(speechToTextState = SpeechToTextState.Listening) }
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.startListening() }
            }

            SpeechToTextState.Listening -> {
                syntax.reduce { state.copy(speechToTextState = SpeechToTextState.Idle) }
                viewModel.viewModelScope.launch(viewModel.dispatcher) { viewModel.stopListening() }
            }

            SpeechToTextState.Processing,
            SpeechToTextState.Unavailable,
            SpeechToTextState.Recording,
            SpeechToTextState.PermissionDisabled,
            SpeechToTextState.Error,
            -> Unit
        }
    }
}
