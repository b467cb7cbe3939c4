/*
 * Event wrapping a content payload, encoded through AppStdErrorSerializer.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = AppStdErrorSerializer::class)
data class AppStdError(val payload: ContentPayload) : Event
