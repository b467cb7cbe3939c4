/*
 * Builds a suspending block that makes a child's bounds visible through the responder of a node.
 * If the bounds are unknown or already fully visible, the block returns at once. Otherwise it
 * queues a ScrollRequest that holds the bounds provider and the caller's continuation, cancels
 * newer queued requests that conflict with it, and starts the responder's animation if none is
 * running. The caller stays suspended until that continuation is resumed or cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package relocation

import bounds.BoundsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.Coordinates
import scroll.ScrollRequest
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Suspends until the responder of [node] has handled the bounds of [childCoordinates], unless
 * those bounds are unknown or already fully visible.
 */
internal fun bringIntoViewRequestContinuation(
    node: BringIntoViewResponderNode,
    childCoordinates: Coordinates,
    boundsProvider: BoundsProvider,
): suspend CoroutineScope.() -> Unit = {
    val responder = node.responder
    val localBounds = LocalBoundsProvider(node, childCoordinates, boundsProvider)
    val bounds = localBounds.invoke()
    if (bounds != null && !responder.isMaxVisible(responder.viewportSize, bounds)) {
        // The request holds this continuation, so the wait ends only when whatever drains the
        // queue resumes it or something cancels it.
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = ScrollRequest(localBounds, continuation)
            val queue = responder.bringIntoViewRequests
            // The bounds are read again here. If the provider now returns null, the wait ends at
            // once and nothing is queued.
            val requestBounds = localBounds.invoke()
            if (requestBounds == null) {
                continuation.resume(Unit)
            } else {
                // A cancelled request removes itself from the queue, so later scans no longer see
                // it.
                continuation.invokeOnCancellation { queue.responders.remove(request) }
                val requests = queue.responders
                // Queued after the newest request whose bounds contain these, else at the front.
                run enqueue@{
                    // Scans from newest to oldest. For example, with A(0,0,100,100) and
                    // B(10,10,50,50) queued, a new C(20,20,30,30) lies inside B, so it goes in at
                    // index 2.
                    for (index in (0 until requests.size).reversed()) {
                        val otherBounds = (requests.content[index] as ScrollRequest).currentBounds.invoke() ?: continue
                        val intersection = requestBounds.intersect(otherBounds)
                        if (intersection == requestBounds) {
                            requests.add(index + 1, request)
                            return@enqueue
                        }
                        // The other request's bounds are not inside the new ones, so that request
                        // and every newer one are cancelled.
                        if (intersection != otherBounds) {
                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                            for (j in requests.size - 1 downTo index) {
                                (requests.content[j] as ScrollRequest).continuation.cancel(cause)
                            }
                        }
                    }
                    // If no queued bounds contain the new ones, the request goes in first.
                    requests.add(0, request)
                }
                // A running animation is left alone and is expected to pick the new request up.
                if (!responder.isAnimationRunning) {
                    responder.launchAnimation()
                }
            }
        }
    }
}
