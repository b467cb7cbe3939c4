package app.dialog

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/** Inset of the selection indicator inside the control. */
val IndicatorPadding = 4.dp

/** How far the edge segments move inwards while pressed, in dp. */
const val SelectedEdgeShift = 2

/**
 * The state of a segmented control: the number of segments, the selected one, the one under the
 * pointer (-1 for none), the selection callback and the indicator's share of the height.
 */
class SegmentedButtonState {
    val count = mutableIntStateOf(0)
    val selectedIndex = mutableIntStateOf(-1)
    val index = mutableIntStateOf(-1)
    @JvmField val onSelected = mutableStateOf<(Int) -> Unit>({})
    val indicatorHeightFraction = mutableFloatStateOf(1f)

    /** The scale of a pressed segment. */
    val scale = mutableFloatStateOf(0.95f)

    val pageCount get() = count.intValue
    val selectedSegmentIndex get() = selectedIndex.intValue
    val pressedSegmentIndex get() = index.intValue
    val selectedIndexState get() = index
    @JvmField val selectionState = onSelected
    val onIndexChange get() = onSelected

    fun selectedIndex() = pressedSegmentIndex
    fun committedIndex() = selectedSegmentIndex
    fun select(segment: Int) = onSelected.value(segment)

    /** Presses, drags and releases over the segments. */
    val measureModifier: Modifier = Modifier.pointerInput(this) {
        awaitEachGesture { SegmentSelectionEffect(this@SegmentedButtonState, size.width / maxOf(pageCount, 1), this@pointerInput) }
    }
}

typealias SegmentIndicatorState = SegmentedButtonState

/** The segment under a pointer. */
object SegmentedButtons {
    fun indexAt(scope: PointerInputScope, state: SegmentedButtonState, change: PointerInputChange): Int {
        val segments = maxOf(state.pageCount, 1)
        return (change.position.x * segments / scope.size.width).toInt().coerceIn(0, segments - 1)
    }
}

typealias SegmentPosition = SegmentedButtons
internal typealias SegmentedButtonMeasurePolicy = SegmentedMeasurePolicy
