package n1.jvm

import androidx.compose.ui.graphics.Color
import n1.a
import n1.r_2 as color

/** Color's static members (equals, toString, Transparent, Unspecified) on packed values, for Java callers. */
object r_2 {
    /** Color's stability flag as compiled stability checks read it: 0, stable. */
    @JvmField val n: Int = 0
    @JvmField val l: Long = Color.Transparent.a
    @JvmField val m: Long = Color.Unspecified.a
    @JvmStatic fun c(first: Long, second: Long): Boolean = first == second
    @JvmStatic fun i(value: Long): String = color(value).toString()
}
