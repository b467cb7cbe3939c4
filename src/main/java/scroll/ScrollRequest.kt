package scroll

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

/** A pending bring-into-view request: its bounds, and the caller to resume once they are in view. */
class ScrollRequest(val currentBounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)
