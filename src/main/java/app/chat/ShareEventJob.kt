/*
 * Opens the instance's public URL in a browser and tracks the action; a null URL returns before
 * either step.
 */
package app.chat

import mvi.IntentScope
import app.analytics.OpenedInBrowserEvent
import app.analytics.ActionSource

class ShareEventJob(private val viewModel: AiChatViewModel, private val source: ActionSource) {
    suspend operator fun invoke(collector: IntentScope) {
        collector.emit(OpenInBrowser(collector.value.instance.publicUrl ?: return))
        viewModel.analytics.track(OpenedInBrowserEvent(source))
    }
}
