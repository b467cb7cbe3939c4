@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

typealias c_2 = Density
typealias f_2 = Dp
typealias l_2 = IntSize
typealias m_2 = LayoutDirection

/** Density: e its density, x0/G0/S toDp of pixels and of a text unit (Dp values as their Float). */
fun Density.e(): Float = density
fun Density.x0(px: Float): Float = px.toDp().value
fun Density.G0(px: Int): Float = px.toDp().value
fun Density.S(size: TextUnit): Float = size.toDp().value

val Dp.a: Float get() = value
val IntSize.a: Long get() = packedValue

object o_2 {
    val c: TextUnit = TextUnit.Unspecified
    /** Dp(value) as its Float. */
    @JvmStatic fun c(value: Float): Float = Dp(value).value
    @JvmStatic fun a(first: TextUnit, second: TextUnit): Boolean = first == second
    /** For Java callers: a boxed Dp. */
    @JvmStatic @JvmName("dp") fun dp(value: Float): Dp? = Dp(value)
}
