/*
 * Connects one SpeechManager to an Orbit container whose state holds the dictation status and the
 * field's text. The state starts as Idle when recognition is available and Unavailable otherwise.
 * Button presses go through runWith, which hands this view model and the intent's syntax to a
 * HandleInstanceJob; the job changes the status and starts or stops listening.
 */
package app.speech.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.speech.SpeechManager
import app.speech.SpeechToTextState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mixpanel.analytics.AnalyticsTracker
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container

/**
 * Dictation into one prompt field: recognized text replaces the field's text.
 */
class SpeechViewModel(
    internal val speechManager: SpeechManager,
    internal val dispatcher: CoroutineDispatcher,
    internal val analytics: AnalyticsTracker,
) : ViewModel(), ContainerHost<ViewState, Nothing> {
    override val container = viewModelScope.container<ViewState, Nothing>(
        ViewState(
            if (speechManager.isAvailable()) SpeechToTextState.Idle else SpeechToTextState.Unavailable,
            TextFieldState(),
        )
    ) {
        // Each emission overwrites the whole field, so growing partial results appear and the
        // final result replaces them, along with any text typed in the meantime.
        speechManager.text.onEach { text -> state.content.setTextAndPlaceCursorAtEnd(text) }.launchIn(viewModelScope)
        // Any recognizer error sets the status back to Idle, whatever its code, so the button can
        // start a new session.
        speechManager.status.onEach { reduce { state.copy(status = SpeechToTextState.Idle) } }.launchIn(viewModelScope)
    }

    fun runWith(job: HandleInstanceJob): Job = intent { job(this@SpeechViewModel, this) }
}
