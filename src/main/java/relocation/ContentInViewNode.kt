/*
 * Tracks the viewport size on each remeasure, and uses the BringIntoViewSpec to turn a rectangle
 * into a scroll distance along the orientation. launchAnimation drains bringIntoViewRequests from
 * the last entry backward. For each entry whose bounds are known it animates scrollState, then
 * resumes that caller. calculateRectForParent reports a rectangle already moved by the scroll that
 * would be applied, for use by outer containers.
 */
package relocation

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import scroll.ScrollRequest
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * The scroll container side of bring-into-view: scrolls [scrollState] until the queued requests
 * are visible in the viewport, smallest first, and resumes their callers.
 */
class ContentInViewNode(
    private val orientation: Orientation,
    private val scrollState: ScrollableState,
    private val reverseDirection: Boolean,
    private val bringIntoViewSpec: BringIntoViewSpec = object : BringIntoViewSpec {},
) : Modifier.Node(), LayoutAwareModifierNode {
    override val shouldAutoInvalidate: Boolean = false

    /** Pending requests, each queued after the ones whose bounds contain it. */
    val bringIntoViewRequests = RequestQueue()

    // Zero until the first remeasure, so offsets until then are measured against a zero-size
    // container.
    var viewportSize = IntSize.Zero
        private set

    // The finally block resets this when the loop ends, whether it ends normally or by
    // cancellation.
    var isAnimationRunning = false
        private set

    override fun onRemeasured(size: IntSize) {
        viewportSize = size
    }

    // Subtracts the pending scroll: a rect at top 300 that needs 100 px of vertical scroll is
    // reported at top 200, where it sits once scrolled.
    fun calculateRectForParent(localRect: Rect): Rect = localRect.translate(-relocationOffset(localRect, viewportSize))

    // Offsets within half a pixel on both axes count as visible, which absorbs float rounding; an
    // offset of 0.4 passes and 0.6 does not.
    fun isMaxVisible(size: IntSize, rect: Rect): Boolean =
        relocationOffset(rect, size).let { abs(it.x) <= 0.5f && abs(it.y) <= 0.5f }

    fun launchAnimation() {
        isAnimationRunning = true
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Reads the live vector, so requests added while scrolling are handled by this same
            // loop.
            val requests = bringIntoViewRequests.responders
            try {
                while (requests.isNotEmpty()) {
                    // Takes the last entry first; null bounds skip the scroll but still resume
                    // that caller.
                    val bounds = requests[requests.lastIndex].currentBounds()
                    if (bounds != null) {
                        val offset = relocationOffset(bounds, viewportSize)
                        val delta = if (orientation == Orientation.Vertical) offset.y else offset.x
                        // Negates the delta when reverseDirection is set, since the scroll state
                        // then counts in the opposite sense.
                        scrollState.animateScrollBy(if (reverseDirection) -delta else delta, bringIntoViewSpec.scrollAnimationSpec)
                    }
                    // The smallest request has been scrolled to as far as possible; any other now shown is done too.
                    requests.removeAt(requests.lastIndex).continuation.resume(Unit)
                    // Also resumes each following request whose bounds are gone or already within
                    // half a pixel of their target.
                    while (requests.isNotEmpty() && requests[requests.lastIndex].currentBounds().let { it == null || isMaxVisible(viewportSize, it) }) {
                        requests.removeAt(requests.lastIndex).continuation.resume(Unit)
                    }
                }
            } finally {
                isAnimationRunning = false
            }
        }
    }

    // Only the axis of the orientation gets a nonzero value, computed by the spec from the child's
    // leading edge, its size and the container length.
    private fun relocationOffset(childBounds: Rect, containerSize: IntSize): Offset = when (orientation) {
        Orientation.Vertical -> Offset(0f, bringIntoViewSpec.calculateScrollDistance(childBounds.top, childBounds.height, containerSize.height.toFloat()))
        Orientation.Horizontal -> Offset(bringIntoViewSpec.calculateScrollDistance(childBounds.left, childBounds.width, containerSize.width.toFloat()), 0f)
    }

    // Wraps the vector that launchAnimation consumes from its end.
    class RequestQueue {
        val responders = mutableVectorOf<ScrollRequest>()
    }
}
