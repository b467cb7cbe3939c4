package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Whether a package install is running on the app's machine.
 */
@Serializable
enum class PackageStatus {
    Running,
    Unknown,
}
