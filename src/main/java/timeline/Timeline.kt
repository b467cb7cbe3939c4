package timeline

import androidx.compose.runtime.MutableFloatState

/** A repeating timeline: whole [iterations] of [unit] length, and the [progress] into the current one. */
interface Timeline {
    fun iterations(): Int
    fun unit(): Long
    val progress: Progress

    class Progress(val fraction: MutableFloatState)
}
