/*
 * Outgoing command tagged "chat.send" that wraps a user's message and an auth token.
 */
package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chat.send")
data class ChatMessage(
    val payload: ChatMessagePayload,
) : Command {
    companion object {}

    /**
     * Builds the nested payload from the two strings, so callers need not create a
     * ChatMessagePayload.
     */
    constructor(userMessage: String, authToken: String) : this(
        payload = ChatMessagePayload(
            message = userMessage,
            authToken = authToken,
        ),
    )
}
