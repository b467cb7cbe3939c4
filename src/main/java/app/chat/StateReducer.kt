package app.chat

import app.speech.SpeechToTextState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Reducers of the chat screen state by kind: 0 hides the error status, 1 shows it, 5 puts
 * dictation back to Idle.
 */
class StateReducer(private val kind: Int) : (IntentContext<ChatState>) -> ChatState {
    override fun invoke(context: IntentContext<ChatState>): ChatState {
        val state = context.state
        return when (kind) {
            0 -> state.copy(showError = false)
            1 -> state.copy(showError = true)
            else -> state.copy(speechToTextState = SpeechToTextState.Idle)
        }
    }

    companion object {
        val ClearError = StateReducer(0)
        val ToShowError = StateReducer(1)
    }
}
