package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Run state of the app on its machine, carried by app.status.
 */
@Serializable
enum class AppStatus {
    Running,
    Stopped,
    Unknown,
}

typealias AppState = AppStatus
