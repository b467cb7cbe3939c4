/*
 * Reads a lazy grid item's position along the scroll axis: the y offset for vertical grids, and
 * the x offset otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package h2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem

object f_2 {
    /** The item's offset along the main axis. */
    fun q(item: LazyGridMeasuredItem, orientation: Orientation): Int =
        if (orientation == Orientation.Vertical) item.offset.y else item.offset.x
}
