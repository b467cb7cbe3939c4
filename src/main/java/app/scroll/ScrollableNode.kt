package app.scroll

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** A node placed at the offset of its draggable [state] along [orientation]. */
class ScrollableNode(val state: AnchoredDraggableState<Any?>, val orientation: Orientation)

fun AnchoredDraggableState<Any?>.anchors(): DraggableAnchors<Any?> = anchors

val AnchoredDraggableState<Any?>.targetState: State<Any?> get() = derivedStateOf { targetValue }
