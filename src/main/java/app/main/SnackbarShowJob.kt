package app.main

import androidx.compose.material3.SnackbarDuration

/**
 * Displays a snackbar in response to some event.
 */
class SnackbarShowJob(
    private val appState: AppState,
    private val message: String,
    private val duration: SnackbarDuration,
) {
    suspend fun run() {
        // Suspends until the snackbar is dismissed or its duration ends.
        appState.snackbarHostState.showSnackbar(message, duration = duration)
    }
}
