/*
 * Exposes Compose foundation layout pieces to callers that hold a Composer and change flags. It
 * provides aliases for scopes, insets, padding and measure policies, Arrangement constants,
 * measure policies for Column, Row and Box, an empty Box and a Spacer, window insets padding, and
 * a holder of the system bar and safe drawing insets. Every composable wrapper goes through
 * callComposable. That function casts a composable lambda to a function of composer and flags and
 * runs it at once, so the content composes into whatever group the caller's composer has open. The
 * unchecked cast depends on that lambda shape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package x0

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import java.util.WeakHashMap

typealias w_2 = ColumnScope
typealias e0 = RowScope
typealias m0_2 = WindowInsets
typealias X_2 = PaddingValues
/**
 * X_2 and V_2 both name PaddingValues, so a value typed with either alias fits the other.
 */
typealias V_2 = PaddingValues
typealias v_2 = MeasurePolicy

/** Runs a composable on an explicit composer, the way compiled code calls it. */
fun <T> callComposable(composer: Composer, changed: Int, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, changed)

/** Arrangement: a Start, b End, c Top, e Center, g SpaceBetween, g(space) spacedBy. */
object k_2 {
    // As @JvmFields in an object, these become static fields that hold the library's own
    // Arrangement instances, so Java reads k_2.a without the object's INSTANCE field.
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    // g(8f) and g(8.dp) give the same spacedBy(8.dp), because the Float overload reads its number
    // as dp.
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun g(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

/** Arrangement.Horizontal.arrange. */
fun Arrangement.Horizontal.c(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(density) { arrange(totalSize, sizes, layoutDirection, outPositions) }

/** Column's measure policy. */
object u {
    /**
     * columnMeasurePolicy is composable, so it runs inside the caller's composer; it receives
     * change flags 0, not changed.
     */
    @JvmStatic fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        callComposable(composer, 0) { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** Row's measure policy. */
object c0_2 {
    /**
     * This mirrors the Column case with the horizontal arrangement and vertical alignment swapped;
     * here too the flags passed on are 0.
     */
    @JvmStatic fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        callComposable(composer, 0) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** Box: a(modifier) the empty Box, d(alignment, propagateMinConstraints) its measure policy. */
object p_2 {
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer, 0) { Box(modifier) }
    /**
     * Unlike a, this is not composable and needs no composer, so the policy can be obtained
     * outside composition.
     */
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Spacer(modifier). */
object d_2 {
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = callComposable(composer, 0) { Spacer(modifier) }
}

object f0_2 {
    /**
     * RowScopeInstance is Compose's RowScope object, so this field gives Java a receiver for
     * RowScope modifiers such as weight.
     */
    @JvmField val a: RowScope = RowScopeInstance
}

/** Modifier.windowInsetsPadding(insets). */
object q0_2 {
    @JvmStatic fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** The window insets a composition reads: g the system bars, k the safe drawing area. */
class n0_2(@JvmField val g: WindowInsets, @JvmField val k: WindowInsets) {
    /**
     * v maps each View to at most one n0_2. WeakHashMap holds its keys weakly, so an entry does
     * not keep its view reachable and is dropped once the view is otherwise unreachable.
     */
    companion object {
        @JvmField val v = WeakHashMap<View, n0_2>()
    }
}

object c_2 {
    /**
     * WindowInsets.systemBars and safeDrawing are composable reads, done here within the caller's
     * composer. Each call wraps them in a new n0_2 as g and k.
     */
    @JvmStatic fun e(composer: Composer): n0_2 =
        callComposable(composer, 0) { n0_2(WindowInsets.systemBars, WindowInsets.safeDrawing) }
}

/** The union of two insets. */
fun D_2(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)

/** Zero insets. */
fun F_2(kind: Int): WindowInsets = WindowInsets(0, 0, 0, 0)
