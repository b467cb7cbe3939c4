/*
 * Event carrying a ModeChangePayload, encoded by ChatStatusSerializer as its payload element.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = ChatStatusSerializer::class)
data class ChatStatusMessage(val payload: ModeChangePayload) : Event {
    override fun toString(): String = "ChatStatus(payload=$payload)"
}
