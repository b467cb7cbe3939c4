package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AiChatViewModel.chatLoadJob() {
    subIntent {
        // Mirrors the machine state into screen state. The preload and save jobs read this copy.
        machine.state.collect { instanceState ->
            reduce { state.copy(instanceMachineState = instanceState) }
        }
    }
}

/**
 * chatLoadJob as a coroutine body, as the view model's job launcher starts it.
 */
internal class ChatLoadJob(private val viewModel: AiChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatLoadJob()
}
