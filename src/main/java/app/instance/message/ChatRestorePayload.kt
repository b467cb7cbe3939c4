/*
 * Holds the snapshotId string carried inside a chat.restore command's payload.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = ChatRestorePayloadSerializer::class)
data class ChatRestorePayload(val snapshotId: String) {
    override fun toString(): String = "Payload(snapshotId=$snapshotId)"
}
