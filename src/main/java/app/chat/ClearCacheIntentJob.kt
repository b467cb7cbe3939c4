package app.chat

import mvi.IntentScope

/**
 * Drops the console errors collected from an earlier preview.
 */
class ClearCacheIntentJob(private val viewModel: AiChatViewModel) {
    suspend operator fun invoke(collector: IntentScope) {
        collector.update { copy(consoleMessages = emptyList()) }
    }
}
