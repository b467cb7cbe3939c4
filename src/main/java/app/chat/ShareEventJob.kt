package app.chat

import app.analytics.OpenedInBrowserEvent
import app.analytics.ActionSource

class ShareEventJob(private val viewModel: AiChatViewModel, private val source: ActionSource) {
    suspend operator fun invoke(collector: StateFlowCollector<ChatState>) {
        // The URL is emitted first, and the analytics event is tracked only after emit returns.
        collector.emit(ProjectUrl(collector.value.instance.publicUrl))
        viewModel.analytics.track(OpenedInBrowserEvent(source))
    }
}
