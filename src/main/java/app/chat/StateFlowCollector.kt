/*
 * Passes a CollectFlowSuspend, built from the view model and the given syntax, to value.d.
 */
package app.chat

import org.orbitmvi.orbit.syntax.Syntax
import R9.d

class StateFlowCollector(
    private val source: ChatViewModel,
) {
    suspend operator fun invoke(value: Syntax<*, *>) {
        value.d(CollectFlowSuspend(source, value, null))
    }
}
