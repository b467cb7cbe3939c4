/*
 * Draws a rectangle from a packed colour, offset and size, with a bit mask choosing which
 * arguments keep their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias c_2 = ContentDrawScope
typealias e_2 = DrawScope

/** drawRect(color, topLeft, size, alpha); a set bit of defaults keeps that parameter's default. */
fun DrawScope.Companion.p(drawScope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
    // With bit 2 set, topLeft is ignored and the rect starts at the origin.
    val offset = if (defaults and 2 != 0) Offset.Zero else Offset(topLeft)
    // With bit 4 set, the size runs from the offset to the scope's far corner: offset (10, 20) in
    // a 100×80 scope gives 90×60. With bit 8 set, alpha is 1.
    drawScope.drawRect(
        Color(color.toULong()),
        offset,
        if (defaults and 4 != 0) drawScope.size.run { Size(width - offset.x, height - offset.y) } else Size(size),
        if (defaults and 8 != 0) 1.0f else alpha
    )
}
