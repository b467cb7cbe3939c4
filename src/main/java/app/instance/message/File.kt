package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Namespace of the file task's change type.
 */
object File {
    @Serializable
    enum class Type {
        Create,
        Update,
        Delete,
        Unknown,
    }
}

typealias ChatTasksFileType = File.Type
