/*
 * Adapts the clip and border modifiers for callers that pass raw numbers. The border width is
 * converted to dp, and the packed color Long becomes a Color.
 */
package h7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun e(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    /** Modifier.border(width, color, shape); width in dp, color packed. */
    @JvmStatic fun b(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        modifier.border(width.toFloat().dp, Color(color.toULong()), shape)
}
