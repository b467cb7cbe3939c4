package app.dialog

import y1.X0

/**
 * Holds a pager state and page so that a suspending block can start the selection effect later.
 */
class LaunchAnimationContinuation(
    private val pagerState: SegmentedButtonState,
    private val page: Int,
    private val scope: y1.t_2
) {
    /**
     * The receiver must be a y1.G_2, or the cast fails.
     */
    suspend operator fun invoke(receiver: y1.t_2) {
        // Runs the selection effect inside the receiver's pointer event scope
        receiver.awaitPointerEventScope { SegmentSelectionEffect(pagerState, page, scope) }
    }
}
