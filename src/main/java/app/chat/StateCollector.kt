/*
 * Intent block that runs a TextFlowCollector for this view model through the scope's
 * repeatOnSubscription.
 */
package app.chat

import mvi.IntentScope

internal class StateCollector(private val viewModel: ChatViewModel) : suspend (IntentScope) -> Unit {

    override suspend fun invoke(entry: IntentScope) {
        entry.repeatOnSubscription(TextFlowCollector(viewModel, entry))
    }
}
