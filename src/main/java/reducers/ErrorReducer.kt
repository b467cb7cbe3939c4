package reducers

import app.chat2.AiResponse
import app.chat2.InstanceState
import app.model.TaskStatus
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Ends the current AI response after a server error. Kind 8 (database migration) drops it; kind 9
 * (chat error) keeps what arrived as a finished entry, which offers to try again.
 */
class ErrorReducer(private val kind: Int) : (IntentContext<InstanceState>) -> InstanceState {
    override fun invoke(context: IntentContext<InstanceState>): InstanceState {
        val state = context.state
        return when (kind) {
            8 -> state.copy(currentAiResponse = null)
            else -> state.copy(
                messages = state.messages + (state.currentAiResponse ?: AiResponse()).toTask(TaskStatus.Complete),
                currentAiResponse = null,
            )
        }
    }
}
