package config

import kotlinx.serialization.Serializable

/**
 * Builds with a lower versionCode than minimumVersionCode must update before they are used.
 */
@Serializable
data class AppConfig(val minimumVersionCode: Long = 0)
