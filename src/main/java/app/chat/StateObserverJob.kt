package app.chat

import androidx.lifecycle.viewModelScope
import app.speech.SpeechToTextState
import kotlinx.coroutines.launch

/**
 * Advances the speech-to-text state one step, starting follow-up work without waiting for it.
 */
class StateObserverJob(
    private val viewModel: AiChatViewModel,
) {
    suspend operator fun invoke(collector: StateFlowCollector<ChatState>) {
        when (collector.value.speechToTextState) {
            SpeechToTextState.PermissionDisabled -> {
                // The state is updated before the launch, so observers see the new value even
                // while the launched work is still pending.
                collector.update { copy(speechToTextState = SpeechToTextState.Idle) }
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    ProjectRefresher(viewModel).invoke(this)
                }
            }

            SpeechToTextState.Idle -> {
                collector.update { copy(speechToTextState = SpeechToTextState.Recording) }
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    ProjectStopper(viewModel).invoke(this)
                }
            }

            // Recording and Processing leave the state and jobs untouched.
            SpeechToTextState.Recording, SpeechToTextState.Processing -> Unit
        }
    }
}
