/*
 * Keeps the feedback screen's message and dictation state in an Orbit container and turns a submit
 * into a SendEmail side effect. The container's creation block runs StartSpeechToText, and
 * startSpeechToText, given an intent's syntax, writes the speech manager's text into the message
 * field and hands each status to SpeechResultCollector. The dictation button goes through
 * SpeechStateHandler, and stopSpeechToText stops the manager and sets the state back to Idle.
 */
package app.feedback

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instances.InstancesRepository
import app.speech.SpeechManager
import app.speech.SpeechToTextState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

/**
 * The feedback message, typed or dictated, and its sending as an e-mail. Dictated text replaces the
 * message while the screen is subscribed.
 */
class SpeechToTextViewModel(
    val savedStateHandle: SavedStateHandle,
    private val speechManager: SpeechManager,
    val repository: InstancesRepository,
    val dispatcher: CoroutineDispatcher,
) : ViewModel(), ContainerHost<State, SpeechToTextEvent> {
    /**
     * Availability is checked once, at construction, and the message starts as an empty
     * TextFieldState.
     */
    override val container = viewModelScope.container<State, SpeechToTextEvent>(
        State(
            if (speechManager.isAvailable()) SpeechToTextState.Idle else SpeechToTextState.Unavailable,
            TextFieldState(),
        )
    ) { StartSpeechToText(this@SpeechToTextViewModel)() }

    val effect: Flow<SpeechToTextEvent> = container.sideEffectFlow

    fun startListening() = speechManager.startListening()

    fun stopListening() = speechManager.stopListening()

    suspend fun startSpeechToText(syntax: IntentSyntax<State, SpeechToTextEvent>): Unit = coroutineScope {
        // Runs in a child coroutine because collect suspends, so the status collection below runs
        // alongside it and coroutineScope returns only when both end; each new text replaces the
        // whole field, so anything typed is overwritten.
        launch { speechManager.text.collect { syntax.state.currentTextState.setTextAndPlaceCursorAtEnd(it) } }
        speechManager.status.collect { SpeechResultCollector(syntax)(it) }
    }

    suspend fun stopSpeechToText(syntax: IntentSyntax<State, SpeechToTextEvent>) {
        // The recognizer is told to stop before the reduce, so the state shows Idle only after
        // that.
        stopListening()
        syntax.reduce { state.copy(speechToTextState = SpeechToTextState.Idle) }
    }

    fun onSpeechToTextClick() {
        intent { SpeechStateHandler(this@SpeechToTextViewModel)(this) }
    }

    fun onSubmitFeedback() {
        // The body is the field's text at the moment the intent runs, not when the click happened.
        intent { postSideEffect(SendEmail(body = state.currentTextState.text.toString())) }
    }
}
