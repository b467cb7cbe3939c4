/*
 * Draws a segmented button. SegmentedButtonRow copies the item count, the selected index and a
 * selection callback into one remembered SegmentedButtonState on each composition, then lays out
 * an indicator box followed by a row of equally weighted items. The selected index is animated as
 * a float and handed as State to SegmentedButtonMeasurePolicy. Pressed segments shrink through
 * segmentScale, and awaitSettledSelection is the release test that SegmentSelectionEffect applies
 * before reporting a tap.
 */
@file:JvmName("SegmentedButtonKt")

package app.dialog

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocalColors
import app.theme.LocalDimensions

private val BorderWidth = 1f
/**
 * RoundedCornerShape with an Int takes a percent, so corners are 12 percent of the shorter side;
 * the indicator uses 10.
 */
private val SegmentShape = RoundedCornerShape(12)
private val IndicatorShape = RoundedCornerShape(10)

@Composable
fun SegmentedButtonRow(items: List<Any>, selectedSegment: Any, onSegmentSelected: (Any) -> Unit, modifier: Modifier = Modifier, content: @Composable (item: Any) -> Unit) {
    // Remembered so the same state survives recomposition; the assignments below refresh it each
    // time so it reflects the current items and callback.
    val state = remember { SegmentedButtonState() }
    val segments = items.size
    state.count.value = segments
    val selectedIndex = items.indexOf(selectedSegment)
    state.selectedIndex.value = selectedIndex
    // Gesture and accessibility code report positions; this maps them back to items, so the index
    // must lie within items.
    val onSelected: (Int) -> Unit = { index -> onSegmentSelected(items[index]) }
    state.onSelected.value = onSelected

    val lerpedOffset = animateFloatAsState(state.selectedSegmentIndex.toFloat())

    Layout(
        content = {
            SegmentIndicator(state)
            SegmentedButtonItems(state, items, content)
        },
        modifier = modifier
            .height(IntrinsicSize.Min)
            .then(state.measureModifier)
            .background(LocalColors.current.surface.container, SegmentShape)
            .border(1.5.dp, LocalColors.current.border.subtle, SegmentShape)
            .padding(LocalDimensions.current.spacing.extraSmall),
        measurePolicy = remember(items, lerpedOffset) { SegmentedButtonMeasurePolicy(state, items, lerpedOffset) },
    )
}

@Composable
private fun SegmentedButtonItems(state: SegmentedButtonState, items: List<Any>, content: @Composable (item: Any) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().selectableGroup()) {
        for ((index, item) in items.withIndex()) {
            val isPreSelected = index == state.selectedSegmentIndex
            val isSelected = index == state.pressedSegmentIndex
            // Fades to 0.6 only for a pressed segment that is not the selected one: with segment 0
            // selected and segment 2 pressed, only segment 2 fades.
            val alpha = animateFloatAsState(if (isPreSelected || !isSelected) 1.0f else 0.6f)
            val modifier = Modifier
                .weight(1.0f)
                .then(
                    Modifier.semantics(mergeDescendants = true) {
                        selected = isPreSelected
                        // Accessibility clicks call onSelected directly with this index, skipping
                        // the pointer path, and return true to report the action handled.
                        onClick {
                            state.onSelected.value.invoke(index)
                            true
                        }
                    }
                )
                .padding(horizontal = LocalDimensions.current.spacing.large, vertical = LocalDimensions.current.spacing.small)
                .alpha(alpha.value)
            // Shrinks only when this segment is both pressed and selected, matching the indicator
            // so the two scale together.
            Box(modifier.segmentScale(isSelected && isPreSelected, state, index).wrapContentSize()) {
                content.invoke(item)
            }
        }
    }
}

@Composable
internal fun SegmentIndicator(state: SegmentedButtonState) {
    val selected = state.pressedSegmentIndex == state.selectedSegmentIndex
    Box(
        Modifier
            .segmentScale(selected, state, state.selectedSegmentIndex)
            .background(LocalColors.current.surface.raised, IndicatorShape)
    )
}

// Shrinks a segment slightly while it is pressed.
private fun Modifier.segmentScale(pressed: Boolean, state: SegmentedButtonState, segment: Int): Modifier =
    composed {
        val scale = animateFloatAsState(if (pressed) 0.95f else 1f)
        graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
            // Keep the outer edges of the first and last segments in place.
            transformOrigin = TransformOrigin(
                pivotFractionX = when (segment) {
                    0 -> 0f
                    state.count.value - 1 -> 1f
                    else -> 0.5f
                },
                pivotFractionY = 0.5f,
            )
        }
    }

/**
 * Waits until every pointer is released inside [target] and returns the first change,
 * or null if a pointer leaves [target] or is consumed elsewhere.
 */
suspend fun AwaitPointerEventScope.awaitSettledSelection(target: Rect): PointerInputChange? {
    var event = awaitPointerEvent(PointerEventPass.Main)
    while (true) {
        // Checked before the bounds test, so a release that also ends outside the target still
        // counts.
        if (event.changes.all { it.changedToUp() }) {
            return event.changes[0]
        }

        if (event.changes.any { it.consumed.positionChange || !target.contains(it.position) }) {
            // A pointer left the segment or was consumed elsewhere; give up.
            return null
        }

        // Awaits the same event in the Final pass so consumption by handlers that ran after this
        // one in the Main pass also cancels.
        event = awaitPointerEvent(PointerEventPass.Final)
        if (event.changes.any { it.isConsumed }) {
            return null
        }

        event = awaitPointerEvent(PointerEventPass.Main)
    }
}
