/*
 * Wraps one ContentPayload as an Event, encoded by AppErrorSerializer under the app.error name.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = AppErrorSerializer::class)
data class AppErrorMessage(val payload: ContentPayload) : Event {
    override fun toString(): String = "AppError(payload=$payload)"
}
