/*
 * Serializable log entry decoded from the injected script's JSON; a missing method defaults to Log
 * and a missing source to empty.
 */
package app.playground

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.ui.instance.browser.ConsoleLoggingMessage")
data class ConsoleLoggingMessage(
    val message: String,
    val method: ConsoleLogLevel = ConsoleLogLevel.Log,
    val source: String = "",
)
