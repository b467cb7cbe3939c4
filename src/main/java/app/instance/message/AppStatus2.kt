/*
 * Event wrapping a status payload, encoded through AppStatusSerializer.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = AppStatusSerializer::class)
data class AppStatus2(val payload: StatusPayload) : Event
