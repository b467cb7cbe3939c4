/*
 * Serializable event carrying an error payload, tagged "chat.error" for polymorphic decoding.
 */
package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chat.error")
data class ChatError(
    val payload: ChatErrorPayload,
) : Event {
    companion object
}
