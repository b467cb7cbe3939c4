package app.sheet

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import kotlinx.coroutines.CoroutineScope

/** A sheet's draggable offset between its anchors. */
typealias DragState = AnchoredDraggableState<Any?>

typealias ExpandableState = AnchoredDraggableState<Any?>

/** The state itself, whose current() is the offset. */
val DragState.position: DragState get() = this

fun DragState.current(): Float = requireOffset()

/** Moves the offset to [offset], as far as the anchors allow. */
fun DragState.moveTo(offset: Float) {
    dispatchRawDelta(offset - requireOffset())
}

/** Animates [state] to the anchor closest to [target]; [completion] is unused. */
class AnimateToBlock(
    private val state: ExpandableState,
    private val target: Float,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val anchor = state.anchors.closestAnchor(target) ?: return
        state.animateTo(anchor)
    }
}

/** Runs [callback] once the animation of [state] ends, however it ends; [kind] is unused. */
class ScrollCompletion(
    private val state: ExpandableState,
    private val callback: () -> Any?,
    kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback()
    }
}
