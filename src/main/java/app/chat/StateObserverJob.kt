/*
 * Advances the speech-to-text state by one transition per call. PermissionDisabled and Recording
 * both go to Idle, and Idle goes to Recording; any other state is left unchanged. Each state
 * update happens first. The follow-up work is then launched on viewModelScope with the view
 * model's dispatcher, so invoke returns without waiting for it.
 */
package app.chat

import mvi.IntentScope
import androidx.lifecycle.viewModelScope
import app.speech.SpeechToTextState
import kotlinx.coroutines.launch

class StateObserverJob(
    private val viewModel: AiChatViewModel,
) {
    suspend operator fun invoke(collector: IntentScope) {
        when (collector.value.speechToTextState) {
            SpeechToTextState.PermissionDisabled -> {
                collector.update { copy(speechToTextState = SpeechToTextState.Idle) }
                // Launched rather than awaited, so this work runs on after the intent call
                // returns.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    ProjectRefresher(viewModel).invoke(this, null)
                }
            }

            SpeechToTextState.Idle -> {
                collector.update { copy(speechToTextState = SpeechToTextState.Recording) }
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.availabilityChecker.startListening()
                }
            }

            // Recording stops dictation; the recognizer still delivers what it heard.
            SpeechToTextState.Recording -> {
                collector.update { copy(speechToTextState = SpeechToTextState.Idle) }
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    ProjectStopper(viewModel).invoke(this, null)
                }
            }

            else -> Unit
        }
    }
}
