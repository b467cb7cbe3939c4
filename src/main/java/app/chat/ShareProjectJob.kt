package app.chat

import app.analytics.ActionSource

class ShareProjectJob(
    val source: ActionSource
) {
    /**
     * Emits the public URL with the source. Nothing is tracked here.
     */
    suspend operator fun invoke(collector: StateFlowCollector<ChatState>) {
        collector.emit(ShareProject(collector.value.instance.publicUrl, source))
    }
}
