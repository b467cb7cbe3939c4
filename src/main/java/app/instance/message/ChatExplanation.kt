/*
 * Event tagged "chat.explanation" whose payload is plain text held in a TextPayload.
 */
package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chat.explanation")
data class ChatExplanation(
    val payload: TextPayload,
) : Event {
    companion object
}
