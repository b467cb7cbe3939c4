/*
 * Holds a required file path plus progress and type, which default to Unknown; its serializer
 * omits them while they stay Unknown.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = ChatTasksFilePayloadSerializer::class)
data class ChatTasksFilePayload(
    val path: String,
    val progress: ChatTasksDatabaseMigrateProgress = ChatTasksDatabaseMigrateProgress.Unknown,
    val type: ChatTasksFileType = ChatTasksFileType.Unknown
) {
    // String form uses the short name Payload
    override fun toString(): String = "Payload(path=$path, progress=$progress, type=$type)"
}
