/*
 * Names usage.UsageApi in the app.usage package.
 */
package app.usage

typealias UsageApi = usage.UsageApi
