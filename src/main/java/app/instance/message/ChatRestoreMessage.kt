/*
 * Command carrying a ChatRestorePayload, encoded by ChatRestoreSerializer under the chat.restore
 * name.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = ChatRestoreSerializer::class)
data class ChatRestoreMessage(val payload: ChatRestorePayload) : Command {
    override fun toString(): String = "ChatRestore(payload=$payload)"
}
