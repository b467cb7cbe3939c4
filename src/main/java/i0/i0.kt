/*
 * Builds a border stroke from an integer dp width and a packed color value.
 */
package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke(width, color). */
object d_2 {
    @JvmStatic fun a(width: Int, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
