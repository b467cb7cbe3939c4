/*
 * A child's request is first turned into bounds local to this node by LocalBoundsProvider.
 * ContentInViewNode.calculateRectForParent then moves those bounds by the scroll the responder
 * would apply, which gives the rectangle the parents receive. Both jobs run inside coroutineScope,
 * so bringIntoView returns only after both finish, and a failure in one cancels the other.
 */
package relocation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Brings a child into view in [responder] and, at the same time, passes the request on to the
 * parent containers.
 */
class BringIntoViewResponderNode(var responder: ContentInViewNode) :
    Modifier.Node(), BringIntoViewModifierNode, LayoutAwareModifierNode {
    /**
     * Replacing this node's values, such as responder, does not invalidate layout or drawing.
     */
    override val shouldAutoInvalidate: Boolean = false

    /**
     * Stays false until the first placement, and LocalBoundsProvider returns null until then.
     */
    internal var hasBeenPlaced = false

    override fun onPlaced(coordinates: LayoutCoordinates) {
        hasBeenPlaced = true
    }

    override suspend fun bringIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) {
        val localBounds = LocalBoundsProvider(this, childCoordinates, boundsProvider)
        // Evaluated anew on each call, so parents get the bounds as they are at that moment; null
        // local bounds give null.
        val parentRect = { localBounds()?.let(responder::calculateRectForParent) }
        coroutineScope {
            // UNDISPATCHED runs each coroutine at once, up to its first suspension, before
            // bringIntoView itself suspends.
            launch(start = CoroutineStart.UNDISPATCHED, block = bringIntoViewRequestContinuation(this@BringIntoViewResponderNode, childCoordinates, boundsProvider))
            launch(start = CoroutineStart.UNDISPATCHED, block = observeRequestsContinuation(this@BringIntoViewResponderNode, parentRect))
        }
    }
}

/** The child's bounds in [node]'s coordinates, or null while either side is not placed or attached. */
class LocalBoundsProvider(
    private val node: BringIntoViewResponderNode,
    private val childCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        // A detached or unplaced side returns null here, before requireLayoutCoordinates is
        // reached.
        if (!node.isAttached || !node.hasBeenPlaced || !childCoordinates.isAttached) return null
        val rect = boundsProvider() ?: return null
        // Shifts the child's rect by the child's top-left inside this node; for example, rect
        // (0,0,10,10) for a child at (20,50) becomes (20,50,30,60).
        return rect.translate(node.requireLayoutCoordinates().localBoundingBoxOf(childCoordinates, false).topLeft)
    }
}
