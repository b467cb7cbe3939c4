/*
 * Re-exports api.settings.SettingsApi under the settingsapi package.
 */
package settingsapi

typealias SettingsApi = api.settings.SettingsApi
