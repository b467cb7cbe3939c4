package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Generated serializer; payload has no default, so decoding requires it.
 */
@Serializable
data class AppStatus(val payload: StatusPayload) : Event
