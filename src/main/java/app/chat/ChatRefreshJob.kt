package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only teardown requests are forwarded to the machine, unchanged. Other events go to sibling
 * collectors.
 */
internal suspend fun AiChatViewModel.chatRefreshJob() {
    subIntent {
        events.collect { event ->
            when (event) {
                is InstanceAction.RequestTeardown -> machine.dispatch(event)
                else -> {}
            }
        }
    }
}

/**
 * chatRefreshJob as a coroutine body, as the view model's job launcher starts it.
 */
internal class ChatRefreshJob(private val viewModel: AiChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.chatRefreshJob()
}
