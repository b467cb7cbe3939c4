package app.playground

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Level of a message the preview's page logged to its console.
 */
@Serializable
@SerialName("ai.instance.appbuilder.android.ui.instance.browser.ConsoleLoggingMessage.Method")
enum class ConsoleLogLevel {
    @SerialName("log") Log,
    @SerialName("debug") Debug,
    @SerialName("info") Info,
    @SerialName("warn") Warn,
    @SerialName("error") Error,
}
