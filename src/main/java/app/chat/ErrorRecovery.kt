/*
 * Intent block that reacts to one console message: an error-level message containing a fixed
 * custom-component text reduces state through LoginDispatcher, but only while state does not
 * already need attention.
 */
package app.chat

import app.login.LoginDispatcher
import app.playground.ConsoleLogLevel
import app.playground.ConsoleLoggingMessage
import mvi.IntentScope

internal class ErrorRecovery(private val error: ConsoleLoggingMessage) : suspend (IntentScope) -> Unit {

    override suspend fun invoke(entry: IntentScope) {
        // Passing false makes the text match case-sensitive.
        val isCustomComponentError = error.message.contains("Acme Custom Component Error", false)
        if (error.method == ConsoleLogLevel.Error && isCustomComponentError && !entry.state.needsAttention) {
            entry.reduce { LoginDispatcher(error, 7)(this) as ChatState }
        }
    }
}
