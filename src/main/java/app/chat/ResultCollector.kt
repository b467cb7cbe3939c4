/*
 * Intent block that runs a StatusCollector for this view model through the scope's
 * repeatOnSubscription.
 */
package app.chat

import mvi.IntentScope

internal class ResultCollector(private val viewModel: ChatViewModel) : suspend (IntentScope) -> Unit {

    override suspend fun invoke(entry: IntentScope) {
        entry.repeatOnSubscription(StatusCollector(viewModel, entry))
    }
}
