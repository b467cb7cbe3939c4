package app.navigation

import app.navigation2.AppRoute
import kotlinx.serialization.Serializable

/** The chat screen of one app; [modelId] is set when the app was just created from a prompt. */
@Serializable
data class AiChat(val instanceId: String, val modelId: String? = null) : AppRoute
