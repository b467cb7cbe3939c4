package app.chat

import app.dialog.StateMapper
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class DelayedVisibilityCollector(
    private val flow: R9.i_2,
) {
    /**
     * When disabled, the error clears at once. When enabled, it shows only after 1.5 seconds, and
     * cancelling during that wait means it is never shown.
     */
    suspend operator fun invoke(enabled: Boolean) {
        if (!enabled) {
            flow.c(StateReducer.ClearError)
            return
        }
        delay(1.5.seconds)
        flow.c(StateMapper.ToShowError)
    }
}
