/*
 * Intent block that builds a SelectTabJob for the tab and request method and runs it with
 * SequenceUtils.runIntent on the view model.
 */
package app.chat

import app.analytics.EventMethod
import mvi.IntentScope
import utils.SequenceUtils

internal class InitCoroutine(
    private val viewModel: ChatViewModel,
    private val tab: ChatTab,
    private val request: EventMethod,
) : suspend (IntentScope) -> Unit {

    override suspend fun invoke(entry: IntentScope) {
        val job = SelectTabJob(viewModel, tab, request)
        SequenceUtils.runIntent(viewModel, job)
    }
}
