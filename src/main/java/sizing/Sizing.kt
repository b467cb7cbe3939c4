@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package sizing

import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.internal.MinFocusedLabelLineHeight
import androidx.compose.material3.internal.MinTextLineHeight

/** The text field label's progress from resting (0) to focused (1). */
typealias FractionProvider = FloatProducer

/** The text field's line height range: unfocused text line to focused label line, in dp. */
object SizeRange {
    val start: Float get() = MinTextLineHeight.value
    val end: Float get() = MinFocusedLabelLineHeight.value
}
