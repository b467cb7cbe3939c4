/*
 * Emits ShareProject with the instance's public URL and source, or nothing when the URL is null.
 */
package app.chat

import mvi.IntentScope
import app.analytics.ActionSource

class ShareProjectJob(
    val source: ActionSource
) {
    suspend operator fun invoke(collector: IntentScope) {
        collector.emit(ShareProject(collector.value.instance.publicUrl ?: return, source))
    }
}
