package m1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

typealias c_2 = Rect
typealias d_2 = RoundRect
typealias e_2 = Size

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
/** rect.copy(right = right); the other sides stay. */
fun Rect.Companion.b(rect: Rect, unused: Float, right: Float, defaults: Int): Rect = rect.copy(right = right)

/** RoundRect from its sides and four packed corner radii. */
fun d_2(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long) =
    RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))

private fun radius(packedValue: Long) = CornerRadius(unpackFloat1(packedValue), unpackFloat2(packedValue))

/** Size from its packed value; a the packed value, d and b the width and height of one. */
operator fun Size.Companion.invoke(packedValue: Long): Size = Size(unpackFloat1(packedValue), unpackFloat2(packedValue))
val Size.a: Long get() = packFloats(width, height)
fun Size.Companion.d(packedValue: Long): Float = unpackFloat1(packedValue)
fun Size.Companion.b(packedValue: Long): Float = unpackFloat2(packedValue)
