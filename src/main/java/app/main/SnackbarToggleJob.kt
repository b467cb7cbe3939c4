/*
 * Shows an indefinite no-internet snackbar while disconnected and dismisses the current snackbar
 * once connected.
 */
package app.main

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.State

/**
 * Side effect to show or hide a snackbar.
 */
class SnackbarToggleJob(
    private val state: AppState,
    private val noInternetText: String,
    private val isConnected: State<Boolean>,
) {
    suspend fun run() {
        if (!isConnected.value) {
            // An Indefinite snackbar suspends here until something dismisses it.
            state.snackbarHostState.showSnackbar(
                noInternetText,
                duration = SnackbarDuration.Indefinite,
            )
        } else {
            // Dismisses whichever snackbar is showing, not only the no-internet one.
            state.snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}
