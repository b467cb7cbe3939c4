/*
 * Serializable error payload with one string field, which is also exposed as message.
 */
package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.instance.InstanceResponse.ChatError.Payload")
data class ChatErrorPayload(
    val error: String,
) {
    companion object

    /**
     * Alias for error so callers can read it the same way as ContentPayload's message.
     */
    val message: String get() = error

    // Printed under the wire type's short name, Payload.
    override fun toString(): String = "Payload(error=$error)"
}
