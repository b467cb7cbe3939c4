/*
 * Single-argument callback that picks its action by kind. Kinds 0 to 2 start ChatViewModel
 * intents: 0 shares the project, 1 shares an event and 2 runs error recovery for a console
 * message. Kind 3 hands a Record to a RecordHandler, and any other kind runs a HandleInstanceJob
 * on a SpeechViewModel. The receiver and the argument are cast inside each branch, so a kind
 * paired with the wrong receiver or argument type fails with a ClassCastException only when the
 * callback is invoked.
 */
package app.chat

import app.analytics.ActionSource
import app.instances.ui.InstanceAction
import app.playground.ConsoleLoggingMessage
import app.speech.ui.HandleInstanceJob
import app.speech.ui.SpeechViewModel
import handlers.RecordHandler
import records.Record

internal class ForwardingFunction(
    private val kind: Int,
    private val receiver: Any,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val source = p1 as ActionSource
                val viewModel = receiver as ChatViewModel
                viewModel.collectIn(ShareProjectJob(source))
            }

            1 -> {
                val source = p1 as ActionSource
                val viewModel = receiver as ChatViewModel
                viewModel.collectIn(ShareEventJob(viewModel, source))
            }

            2 -> {
                val message = p1 as ConsoleLoggingMessage
                val viewModel = receiver as ChatViewModel
                viewModel.collectIn(ErrorRecovery(message))
            }

            3 -> {
                val record = p1 as Record
                val handler = receiver as RecordHandler
                handler.handle(record)
            }

            else -> {
                val action = p1 as InstanceAction
                val speechViewModel = receiver as SpeechViewModel
                speechViewModel.runWith(HandleInstanceJob(action))
            }
        }
    }
}
