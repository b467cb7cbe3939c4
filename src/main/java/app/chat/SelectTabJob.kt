/*
 * Switches the selected chat tab and records an editor-view analytics event for the switch.
 */
package app.chat

import mvi.IntentScope
import app.analytics.EditorViewSwitchedEvent
import app.analytics.EventMethod
import app.analytics.CodeEditorView
import app.analytics.PreviewEditorView

class SelectTabJob(
    private val viewModel: AiChatViewModel,
    private val tab: ChatTab,
    private val request: EventMethod,
) {
    suspend operator fun invoke(collector: IntentScope) {
        // Reselecting the current tab leaves the state unchanged and tracks no event.
        if (collector.value.selectedTab == tab) return
        collector.update { copy(selectedTab = tab) }
        // The when is an expression, so each ChatTab value needs a branch here.
        val source = when (tab) {
            ChatTab.Code -> CodeEditorView
            ChatTab.Preview -> PreviewEditorView
        }
        viewModel.analytics.track(EditorViewSwitchedEvent(source, request))
    }
}
