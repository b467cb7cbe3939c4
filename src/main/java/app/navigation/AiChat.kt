package app.navigation

import app.navigation2.AppRoute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The chat screen of one app; [modelId] is set when the app was just created from a prompt. Its
 * arguments are named like InitialInstanceRoute's, so that either entry's arguments read as this.
 */
@Serializable
data class AiChat(@SerialName("id") val instanceId: String, @SerialName("initialPrompt") val modelId: String? = null) : AppRoute
