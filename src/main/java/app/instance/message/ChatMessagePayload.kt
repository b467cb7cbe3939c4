/*
 * Serializable request body that pairs the user's message text with its auth token.
 */
package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties encode in declaration order, so message comes before authToken in the output.
 */
@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.instance.InstanceRequest.ChatMessage.Payload")
data class ChatMessagePayload(
    val message: String,
    val authToken: String,
) {
    companion object {}

    // Printed under the wire type's short name, Payload.
    override fun toString(): String = "Payload(message=$message, authToken=$authToken)"
}
