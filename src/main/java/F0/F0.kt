/*
 * Builds rounded-corner shapes under short names: a circle, a shape with one percentage for all
 * corners, and one with four dp corner sizes.
 */
package F0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias f_2 = RoundedCornerShape

/** a CircleShape; b RoundedCornerShape(percent); d RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its default mask. */
object g_2 {
    /**
     * CircleShape is itself a RoundedCornerShape at 50 percent, so it fits this field's type.
     */
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /**
     * Bits 1, 2, 4 and 8 of default zero topStart, topEnd, bottomEnd and bottomStart; for example
     * default 6 zeroes topEnd and bottomEnd and keeps topStart and bottomStart from the arguments.
     */
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (default and 1 != 0) 0.dp else topStart.dp,
            if (default and 2 != 0) 0.dp else topEnd.dp,
            if (default and 4 != 0) 0.dp else bottomEnd.dp,
            if (default and 8 != 0) 0.dp else bottomStart.dp,
        )
}
