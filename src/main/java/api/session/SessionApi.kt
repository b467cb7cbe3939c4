/*
 * Names the config store SessionApi within the api.session package.
 */
package api.session

typealias SessionApi = config.ConfigStore
