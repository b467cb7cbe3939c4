/*
 * Exposes the account service interface under the api.account package.
 */
package api.account

typealias AccountApi = api.AccountApi
