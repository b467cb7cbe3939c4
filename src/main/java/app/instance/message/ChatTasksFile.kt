/*
 * Event wrapping a file payload, encoded through ChatTasksFileSerializer.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = ChatTasksFileSerializer::class)
data class ChatTasksFile(val payload: ChatTasksFilePayload) : Event
