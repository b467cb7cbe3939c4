/*
 * Keeps asking the machine to preload while the chat's app is not Ready. Every state emission
 * whose machine state differs from Ready for the current app's id dispatches a Preload action.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AiChatViewModel.chatPreloadJob() {
    subIntent {
        container.stateFlow.collect { state ->
            val instance = state.instance
            // The comparison is by equality, so Ready for another id, as after chatSyncJob swaps
            // the app, triggers another Preload.
            if (state.instanceState.state != InstanceMachineState.Ready(instance.id)) {
                machine.dispatch(InstanceAction.Preload())
            }
        }
    }
}

/**
 * chatPreloadJob as a coroutine body, as the view model's job launcher starts it.
 */
internal class ChatPreloadJob(private val viewModel: AiChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatPreloadJob()
}
