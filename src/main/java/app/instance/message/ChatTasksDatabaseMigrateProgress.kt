package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Progress of one task step (a file, a package or a database migration).
 */
@Serializable
enum class ChatTasksDatabaseMigrateProgress {
    Started,
    Completed,
    Unknown,
}
