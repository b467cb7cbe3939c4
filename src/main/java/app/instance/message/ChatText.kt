package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A streamed piece of the AI's answer text.
 */
@Serializable
@SerialName("chat.text")
data class ChatText(val payload: TextPayload) : Event

/**
 * A streamed piece of the AI's confirmation text.
 */
@Serializable
@SerialName("chat.confirmation")
data class ChatConfirmation(val payload: TextPayload) : Event
