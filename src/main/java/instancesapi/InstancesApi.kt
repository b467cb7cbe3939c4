/*
 * Re-exports the instances API interface under the instancesapi package.
 */
package instancesapi

typealias InstancesApi = api.instances.InstancesApi
