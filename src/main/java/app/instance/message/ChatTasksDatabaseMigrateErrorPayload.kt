/*
 * Holds the message string carried in a chat.tasks.database.migrate.error event's payload.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = ChatTasksDatabaseMigrateErrorPayloadSerializer::class)
data class ChatTasksDatabaseMigrateErrorPayload(val message: String) {
    override fun toString(): String = "Payload(message=$message)"
}
