/*
 * Reacts to each boolean it gets: false passes StateReducer.ClearError to flow.c at once, while
 * true waits 1.5 seconds and then passes StateReducer.ToShowError.
 */
package app.chat

import org.orbitmvi.orbit.syntax.Syntax
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import R9.c

class DelayedVisibilityCollector(
    private val flow: Syntax<*, *>,
) : suspend (Boolean) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(flow: Syntax<*, *>, completion: Continuation<*>?) : this(flow)

    override suspend fun invoke(enabled: Boolean) {
        if (!enabled) {
            flow.c(StateReducer.ClearError)
            return
        }
        delay(1.5.seconds)
        flow.c(StateReducer.ToShowError)
    }
}
