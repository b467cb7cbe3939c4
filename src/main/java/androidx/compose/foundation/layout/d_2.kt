/*
 * Static forms of the size, padding and box-scope members that take raw Float dp values. Each
 * value is converted with .dp before the layout modifier is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt; sizes are dp values. */
object d_2 {
    /** Modifier.fillMaxSize(). */
    @JvmField val c: FillElement = Modifier.fillMaxSize() as FillElement
    /**
     * Sets only minimums and keeps any larger measured size. For example, a(m, 48f, 48f) makes a
     * 20 dp icon take at least 48 by 48 dp.
     */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    /**
     * fraction 1f fills the maximum width, and 0.5f takes half of it.
     */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * Keeps the height between min and max dp, so taller content is limited to max.
     */
    @JvmStatic fun e(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
    /**
     * Unlike width, this ignores incoming constraints, so the element may grow wider than its
     * parent allows.
     */
    @JvmStatic fun j(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

/** PaddingKt; paddings are dp values. */
object a_2 {
    @JvmStatic fun k(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    @JvmStatic fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Start and end follow the layout direction, unlike left and right.
     */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** padding(start, top, end, bottom); a set bit of defaults leaves that side at 0. */
    @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp
        )
}

object b_2 {
    /**
     * The shared BoxScope implementation, exposed so callers can reach box-scope modifiers outside
     * a Box lambda.
     */
    @JvmField val a: BoxScope = BoxScopeInstance
}
