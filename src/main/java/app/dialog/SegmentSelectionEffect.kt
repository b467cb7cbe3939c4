/*
 * Handles one press on a segmented button. After the first down it records an index in
 * state.index. It then either forwards drags or, once a release lands inside the pressed segment,
 * calls onSelected. In both cases state.index goes back to -1 afterwards.
 */
package app.dialog

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun AwaitPointerEventScope.SegmentSelectionEffect(state: SegmentedButtonState, segmentWidth: Int, segmentPositions: PointerInputScope) {
    val down = awaitFirstDown()
    state.index.value = SegmentPosition.indexAt(segmentPositions, state, down)
    val isSelected = state.pressedSegmentIndex == state.selectedSegmentIndex
    val selected: Float = state.pressedSegmentIndex.toFloat()
    val pressed: Float = segmentWidth.toFloat()
    val width = (state.pressedSegmentIndex + 1) * pressed
    // Spans the pressed segment at full height: pressedSegmentIndex 2 and segmentWidth 100 give
    // left 200 and right 300.
    val bounds = Rect(selected * pressed, 0.0f, width, size.height.toFloat())
    if (isSelected) {
        // The selected segment was pressed: follow the pointer while it is dragged.
        drag(down.id) { change ->
            DispatchLambda(2, state, segmentPositions).invoke(change)
        }
        state.index.value = -1
    } else {
        val change = awaitSettledSelection(bounds)
        // Null means a pointer left the bounds or was consumed, so no selection is reported.
        if (change != null) {
            state.onSelected.value.invoke(state.pressedSegmentIndex)
        }
        state.index.value = -1
    }
}
