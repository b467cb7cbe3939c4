package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Serialized as app.stdout through AppStdoutSerializer; payload is required.
 */
@Serializable(with = AppStdoutSerializer::class)
data class AppStdOut(val payload: ContentPayload) : Event
