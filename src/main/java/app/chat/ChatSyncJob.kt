package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun AiChatViewModel.chatSyncJob() {
    subIntent {
        // Each selected instance from the repository is forwarded, whatever this view model's
        // instance id.
        instancesRepository.selectedInstance.collect { instance ->
            machine.dispatch(InstanceAction.UpdateInstance(instance))
            reduce { state.copy(instance = instance) }
        }
    }
}

/**
 * chatSyncJob as a coroutine body, as the view model's job launcher starts it.
 */
internal class ChatSyncJob(private val viewModel: AiChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatSyncJob()
}
