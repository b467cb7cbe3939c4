/*
 * Gives short names to Compose layout types and some of their members, so measurement and
 * placement code can read widths, parent coordinates and packed sizes, convert dp to whole pixels,
 * and place placeables inside a placement scope.
 */
package C1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias Q_2 = MeasureScope
typealias b0_2 = Placeable
typealias w_2 = LayoutCoordinates

val Placeable.a: Int get() = width
fun LayoutCoordinates.j(): LayoutCoordinates? = parentLayoutCoordinates
/** The packed size (IntSize.packedValue). */
fun LayoutCoordinates.B(): Long = size.packedValue
/** roundToPx of a dp value. */
fun Density.b0(dp: Float): Int = Dp(dp).roundToPx()
/**
 * Same rounding as the Float overload, for a value already wrapped as Dp.
 */
fun Density.b0(dp: Dp): Int = dp.roundToPx()

/** Placeable.PlacementScope: e place, g placeRelative. */
object a0_2 {
    @JvmStatic fun e(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
    // placeRelative mirrors x in right-to-left layouts, whereas e places at x as given.
    @JvmStatic fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
}

object Z_2 {
    /**
     * The composition local that holds the pinnable container.
     */
    @JvmField val a = LocalPinnableContainer
}
