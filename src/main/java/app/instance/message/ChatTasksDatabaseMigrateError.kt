package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Paired with ChatTasksDatabaseMigrateErrorSerializer; payload has no default, so decoding requires it.
 */
@Serializable(with = ChatTasksDatabaseMigrateErrorSerializer::class)
data class ChatTasksDatabaseMigrateError(val payload: ChatTasksDatabaseMigrateErrorPayload) :
    Event
