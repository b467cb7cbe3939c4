package api.settings

import app.settings.Settings
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Fields left null in the sent Settings keep their stored values.
 */
interface SettingsApi {
    @PUT("settings")
    suspend fun updateSettings(@Body settings: Settings)
}
