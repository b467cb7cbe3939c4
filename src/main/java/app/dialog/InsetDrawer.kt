/*
 * Paints a filled rounded background under the content that spills offset pixels past each side of
 * the bounds.
 */
package app.dialog

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill

// Fills a rounded rect that extends `offset` beyond every edge, then draws the content over it.
class InsetDrawer(
    val offset: Float,
    val color: Color,
    val size: CornerRadius,
) : (ContentDrawScope) -> Unit {
    /**
     * Size is read from the scope on every draw, so the fill follows layout size changes.
     */
    override fun invoke(scope: ContentDrawScope) {
        // With offset 4 on a 100×50 area, the rect starts at (-4, -4) and measures 108×58; the
        // corner radius is used unchanged.
        val topLeft = Offset(-offset, -offset)
        val grow = offset * 2
        val area = Size(scope.size.width + grow, scope.size.height + grow)
        scope.drawRoundRect(
            color = color,
            topLeft = topLeft,
            size = area,
            cornerRadius = this.size,
            style = Fill,
        )
        scope.drawContent()
    }
}
