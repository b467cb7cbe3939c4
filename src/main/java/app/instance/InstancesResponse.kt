/*
 * Response wrapper whose list of instances is read from the machines key.
 */
package app.instance

import kotlinx.serialization.Serializable

@Serializable
data class InstancesResponse(val machines: List<Instance>)
