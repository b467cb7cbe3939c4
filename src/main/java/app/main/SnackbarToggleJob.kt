package app.main

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableState

/**
 * Side effect to show or hide a snackbar.
 */
class SnackbarToggleJob(
    private val appState: AppState,
    private val message: String,
    private val visibilityFlow: MutableState<Boolean>,
) {
    suspend fun run() {
        if (visibilityFlow.value) {
            // With Indefinite duration this suspends until the snackbar is dismissed, so hiding
            // needs a separate run.
            appState.snackbarHostState.showSnackbar(
                message,
                duration = SnackbarDuration.Indefinite,
            )
        } else {
            appState.snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}
