package config

import retrofit2.http.GET

/**
 * The app configuration the server hands out for a session (the Retrofit interface that DI
 * creates as SessionApi).
 */
interface ConfigStore {
    @GET("session/config")
    suspend fun fetchConfig(): AppConfig
}
