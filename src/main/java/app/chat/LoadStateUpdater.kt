/*
 * Sets the load state by priority: expanded first, then a non-null request, then showSkeleton, and
 * otherwise done. For example, expanded true with a request gives ErrorState, and the request is
 * ignored. The first three cases set loading to true at once; only the done case waits
 * snackbarDelay before it clears loading.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.chat2.AiTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadStateUpdater(
    private val expanded: Boolean,
    private val request: AiTask?,
    private val showSkeleton: Boolean,
    private val state: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when {
            expanded -> {
                state.value = ErrorState.INSTANCE
                loading.value = true
            }

            request != null -> {
                state.value = AiTaskProgress(request)
                loading.value = true
            }

            showSkeleton -> {
                state.value = WorkingState.INSTANCE
                loading.value = true
            }

            else -> {
                // The done state is set before the wait, so it shows for snackbarDelay while
                // loading is still true.
                state.value = DoneState.INSTANCE
                delay(PreviewSnackbars.snackbarDelay)
                loading.value = false
            }
        }
    }
}
