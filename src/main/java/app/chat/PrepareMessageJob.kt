/*
 * Sends the input field's text, trimmed, by awaiting SendChatMessageJob; blank input becomes an
 * empty message.
 */
package app.chat

import mvi.IntentScope

class PrepareMessageJob(
    private val viewModel: AiChatViewModel,
) {
    suspend operator fun invoke(collector: IntentScope) {
        val message = collector.value.currentTextState.text.toString().trim()
        viewModel.awaitIn(SendChatMessageJob(viewModel, message))
    }
}
