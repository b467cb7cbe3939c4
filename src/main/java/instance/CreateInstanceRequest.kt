/*
 * Request body for creating an instance, carrying only its display name.
 */
package instance

import kotlinx.serialization.Serializable

@Serializable
data class CreateInstanceRequest(val displayName: String)
