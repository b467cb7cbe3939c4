package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The AI finished the prompt; the payload names the snapshot a later chat.restore can return to.
 */
@Serializable
@SerialName("chat.completed")
data class ChatCompleted(val payload: ChatCompletedPayload = ChatCompletedPayload()) : Event

@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.instance.InstanceResponse.ChatCompleted.Payload")
data class ChatCompletedPayload(val snapshotId: String? = null)
