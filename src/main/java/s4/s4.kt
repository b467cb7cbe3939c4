/*
 * Gives accompanist permission types short aliases and opens up MutablePermissionState's
 * internals: a status read after a refresh, the backing MutableState fetched by reflection, and
 * read-write access to the launcher. The Suppress flags let this file reach those internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package s4

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

typealias a_2 = MutablePermissionState
typealias b_2 = PermissionState
typealias d_2 = PermissionStatus.Granted

/**
 * Returns the receiver itself.
 */
val PermissionStatus.Granted.a: PermissionStatus.Granted get() = this

/**
 * Starts the system permission request for this state.
 */
fun PermissionState.q() = launchPermissionRequest()

/** The current permission status, as the system reports it now. */
fun MutablePermissionState.a(): PermissionStatus {
    // Refreshes first, so the status read next reflects any change made outside the app.
    refreshPermissionStatus()
    return status
}

/** The state that holds the status. */
val MutablePermissionState.c: MutableState<PermissionStatus>
    get() = MutablePermissionState::class.java.getDeclaredField("status\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<PermissionStatus>

/**
 * Reads or replaces the internal launcher, and null is allowed.
 */
var MutablePermissionState.d: ActivityResultLauncher<String>?
    get() = launcher
    set(value) { launcher = value }
