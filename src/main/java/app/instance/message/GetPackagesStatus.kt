/*
 * Event holding a StateChangePayload, encoded by GetPackagesStatusSerializer instead of generated
 * code.
 */
package app.instance.message

import kotlinx.serialization.Serializable

@Serializable(with = GetPackagesStatusSerializer::class)
data class GetPackagesStatus(
    val payload: StateChangePayload,
) : Event {
    companion object
}
