/*
 * Intent block that runs a ProjectLoader for this view model through the scope's
 * repeatOnSubscription.
 */
package app.chat

import mvi.IntentScope

internal class ActionCollector(private val viewModel: ChatViewModel) : suspend (IntentScope) -> Unit {

    override suspend fun invoke(entry: IntentScope) {
        entry.repeatOnSubscription(ProjectLoader(viewModel, entry))
    }
}
