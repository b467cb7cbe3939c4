package instance

import kotlinx.serialization.Serializable

/**
 * The server answers a create with the new instance's id alone.
 */
@Serializable
data class CreateInstanceResponse(val id: String)
