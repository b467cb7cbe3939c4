/*
 * Exposes usage.UsageApi under the api.usage package name.
 */
package api.usage

typealias UsageApi = usage.UsageApi
