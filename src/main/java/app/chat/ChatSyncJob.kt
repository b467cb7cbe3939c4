package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

internal suspend fun AiChatViewModel.chatSyncJob() {
    subIntent {
        // Only the route's app is forwarded; other apps opened elsewhere are skipped.
        instancesRepository.selectedInstance.filter { it.id == routeInstanceId }.collect { instance ->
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
