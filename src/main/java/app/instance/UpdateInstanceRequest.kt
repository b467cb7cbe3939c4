/*
 * Serializable body carrying the editable name, pin and deployment flags.
 */
package app.instance

import kotlinx.serialization.Serializable

@Serializable
data class UpdateInstanceRequest (
    val displayName: String,
    val isPinned: Boolean,
    val isDeploymentEnabled: Boolean,
)
