package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Uses the generated serializer; payload has no default, so decoding requires it.
 */
@Serializable
data class ChatTasksDatabaseMigrateError(val payload: ChatTasksDatabaseMigrateErrorPayload) :
    Event
