package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Every collector of the event flow sees each event, so other kinds are skipped here.
 */
internal suspend fun AiChatViewModel.startSessionJob() {
    subIntent {
        events.collect { event ->
            when (event) {
                is AiAction.StartSession -> executeStartSession(event)
                else -> {}
            }
        }
    }
}

/**
 * startSessionJob as a coroutine body, as the view model's job launcher starts it.
 */
internal class StartSessionJob(private val viewModel: AiChatViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startSessionJob()
}
