package app.chat

import kotlinx.coroutines.CoroutineScope

class ClearCacheJob(private val viewModel: AiChatViewModel) {
    /**
     * Returns only after ClearCacheIntentJob finishes. The scope argument is not read.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.awaitIn(ClearCacheIntentJob(viewModel))
    }
}
