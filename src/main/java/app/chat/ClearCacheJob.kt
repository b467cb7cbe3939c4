/*
 * Runs the cache-clearing intent as a suspend lambda, suspending until viewModel.awaitIn finishes
 * ClearCacheIntentJob.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClearCacheJob(private val viewModel: AiChatViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the continuation and builds the same job.
     */
    constructor(viewModel: AiChatViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.awaitIn(ClearCacheIntentJob(viewModel))
    }
}
