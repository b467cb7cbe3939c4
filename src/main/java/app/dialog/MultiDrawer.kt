/*
 * A drawing callback whose behaviour is chosen by kind. Kind 0 sets up an InsetDrawer around the
 * outline from state. Kind 1 paints a list of paths under the content. Kind 2 (from the State
 * constructor, or any other kind) fills the bounds with color at an alpha read from a numeric
 * State.
 */
package app.dialog

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class MultiDrawer(
    val state: Any?,
    val color: Color,
    val kind: Int,
) : (Any?) -> Any? {
    constructor(color: Color, state: State<*>) : this(
        state = state,
        color = color,
        kind = 2,
    )

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val scope = p0 as CacheDrawScope
            val outline = (state as F0.f_2).createOutline(
                scope.size,
                scope.layoutDirection,
                scope,
            )
            // Only a uniform rounded outline keeps its corner radius; anything else is treated as square.
            val s = if (outline is Outline.Rounded && outline.roundRect.isSimple) {
                outline.roundRect.topLeftCornerRadius
            } else {
                CornerRadius.Zero
            }
            // This is 2 dp in pixels. At density 3 it is 6, and a 12px corner grows to 18px, so
            // the fill around the outline stays 6px thick at the corners as well.
            val strokeWidth = scope.density * 2f
            val inset = CornerRadius(strokeWidth, strokeWidth)
            scope.onDrawWithContent(
                InsetDrawer(
                    strokeWidth,
                    color,
                    CornerRadius(s.x + inset.x, s.y + inset.y),
                ),
            )
        }
        1 -> {
            val scope = p0 as ContentDrawScope
            // The list is read from the MutableState at draw time, and its paths are drawn in list
            // order beneath the content.
            for (path in (state as MutableState<*>).value as List<*>) {
                scope.drawPath(path as Path, color)
            }
            scope.drawContent()
            Unit
        }
        else -> {
            val scope = p0 as DrawScope
            // Values outside 0..1 are clamped: 1.4 draws fully opaque and -0.2 draws nothing.
            val progress = ((state as State<*>).value as Number).toFloat().coerceIn(0f, 1f)
            scope.drawRect(color, alpha = progress)
            Unit
        }
    }
}
