/*
 * Strokes a horizontal border line in two steps. Kinds 0 and 2 take a CacheDrawScope and register
 * an onDrawBehind block. That block builds a new instance of kind 1 or 3 with the same
 * BorderStroke and calls it with the DrawScope; kind 1 draws along y = 0 and kind 3 along the full
 * height.
 */
package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

// Draws a border line behind the content: along the top edge (kinds 0, 1) or the bottom edge (kinds 2, 3).
class BehindDrawer(
    val params: BorderStroke,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> (p0 as CacheDrawScope).onDrawBehind { BehindDrawer(params, 1).invoke(this) }
        1 -> {
            val scope = p0 as DrawScope
            // drawLine centres the stroke on its path, so half the width lies above the top edge
            // (3px of a 6px stroke).
            scope.drawLine(
                brush = params.brush,
                start = Offset(0f, 0f),
                end = Offset(scope.size.width, 0f),
                strokeWidth = with(scope) { params.width.toPx() },
            )
            Unit
        }
        2 -> (p0 as CacheDrawScope).onDrawBehind { BehindDrawer(params, 3).invoke(this) }
        else -> {
            // Any kind other than 0, 1 and 2 also lands here and draws the bottom line.
            val scope = p0 as DrawScope
            scope.drawLine(
                brush = params.brush,
                start = Offset(0f, scope.size.height),
                end = Offset(scope.size.width, scope.size.height),
                strokeWidth = with(scope) { params.width.toPx() },
            )
            Unit
        }
    }
}
