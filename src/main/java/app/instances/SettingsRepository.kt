/*
 * Sends a Settings built from just a name to the settings API.
 */
package app.instances

import app.settings.Settings
import settingsapi.SettingsApi

class SettingsRepository(private val settingsApi: SettingsApi) {


    suspend fun fetchSettings(name: String) {
        val settings = Settings(name = name)
        settingsApi.updateSettings(settings)
    }
}
