package relocation

import common.bringIntoView
import kotlinx.coroutines.CoroutineScope
import parent.ParentBoundsProvider

/**
 * Passes the bounds from [parentBounds] on for [node] to be brought into view.
 */
internal fun observeRequestsContinuation(
    node: BringIntoViewResponderNode,
    parentBounds: ParentBoundsProvider,
): suspend CoroutineScope.() -> Unit = {
    bringIntoView(node, parentBounds)
}
