/*
 * On every call, builds the shape's outline for the current size, layout direction and density,
 * and converts the Dp values to pixels. After the content is drawn, it strokes that outline with a
 * round-capped dashed path.
 */
package app.dialog

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// Draws the content, then a dashed outline of the shape on top of it.
class DashedBorderDrawer(
    val shape: F0.f_2,
    val strokeWidth: Dp,
    val dashOn: Dp,
    val dashOff: Dp,
    val brush: Brush,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val outline = shape.createOutline(
            scope.size,
            scope.layoutDirection,
            scope,
        )
        val strokePx = with(scope) { strokeWidth.toPx() }
        // Intervals alternate on then off, in pixels, starting at phase 0; dashOn 4.dp and dashOff
        // 2.dp at density 2 give [8, 4].
        val dash = with(scope) {
            floatArrayOf(
                dashOn.toPx(),
                dashOff.toPx(),
            )
        }
        // Round caps add half the stroke width to each end of a dash, so the visible gaps come out
        // shorter than dashOff.
        val style = Stroke(
            width = strokePx,
            cap = StrokeCap.Round,
            join = StrokeJoin.Round,
            pathEffect = PathEffect.dashPathEffect(dash, 0f),
        )
        scope.drawContent()
        scope.drawOutline(outline, brush, style = style)
    }
}
