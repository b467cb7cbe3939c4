/*
 * Toggles speech input from an Orbit intent, updating state first and launching the listener call
 * afterwards.
 */
package app.instances.ui

import androidx.lifecycle.viewModelScope
import app.speech.SpeechToTextState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

// Starts or stops speech input depending on the current speech state
internal suspend fun Syntax<InstancesState, ViewModelFailure>.handleViewModelState(instance: InstancesViewModel) {
    // Any state other than Idle or Listening, such as Unavailable, is ignored.
    when (state.speechState) {
        SpeechToTextState.Idle -> {
            reduce { state.copy(speechState = SpeechToTextState.Listening) }
            // Launched on the view model's dispatcher so the intent returns without waiting for
            // the listener to start.
            instance.viewModelScope.launch(instance.dispatcher) {
                instance.connectivityChecker.startListening()
            }
        }
        SpeechToTextState.Listening -> {
            reduce { state.copy(speechState = SpeechToTextState.Idle) }
            instance.viewModelScope.launch(instance.dispatcher) {
                instance.connectivityChecker.stopListening()
            }
        }
        else -> Unit
    }
}
