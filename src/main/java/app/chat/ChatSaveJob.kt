/*
 * Forwards committed input from the view model's events to the machine, but only while the machine
 * is Active. A CommitInput that arrives in any other state is dropped, not queued.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AiChatViewModel.chatSaveJob() {
    subIntent {
        events.collect { event ->
            if (event is AiAction.CommitInput) {
                // The container state is read at the moment the event arrives.
                val machineState = state.instanceState.state
                if (machineState is InstanceMachineState.Active) {
                    machine.dispatch(InstanceAction.CommitInput(event.input))
                }
            }
        }
    }
}

/**
 * chatSaveJob as a coroutine body, as the view model's job launcher starts it.
 */
internal class ChatSaveJob(private val viewModel: AiChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatSaveJob()
}
