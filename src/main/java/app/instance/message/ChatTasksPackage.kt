package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A package task of the AI (install or uninstall of [ChatTasksPayload.name]).
 */
@Serializable(with = ChatTasksPackageSerializer::class)
data class ChatTasksPackage(val payload: ChatTasksPayload) : Event

@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.instance.InstanceResponse.ChatTasksPackage.Payload")
data class ChatTasksPayload(
    val name: String,
    val type: Package.Type = Package.Type.Unknown,
)

/**
 * Namespace of the package task's change type.
 */
object Package {
    @Serializable
    enum class Type {
        Install,
        Uninstall,
        Unknown,
    }
}
