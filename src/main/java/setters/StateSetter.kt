package setters

import androidx.compose.runtime.MutableState

/** Writes each value it gets into [state]. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
