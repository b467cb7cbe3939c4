/*
 * Event carrying a ProgressPayload, encoded by ChatTasksDatabaseMigrateSerializer under
 * chat.tasks.database.migrate.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = ChatTasksDatabaseMigrateSerializer::class)
data class ChatTasksDatabaseMigrateMessage(val payload: ProgressPayload) : Event {
    override fun toString(): String = "ChatTasksDatabaseMigrate(payload=$payload)"
}
