/*
 * Modifier node that caches a draw result produced by a build block and replays it on every draw.
 * The first draw after an invalidation clears the cache and runs the block through
 * DispatchingLambda index 0. The block must set cache.drawResult, or t0 throws; later draws reuse
 * that result. Changes to density, layout direction, measure result or observed reads reset the
 * drawn flag and clear the result, so the next draw rebuilds it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.draw

import androidx.compose.ui.Modifier
import E1.o0_2
import E1.p_2
import d2.m_2
import E1.F
import E1.G
import E1.c

class DrawingModifierNode(
    cacheDrawScope: DrawCache,
    onBuildDrawCache: (DrawCache) -> DrawResult,
) : Modifier.Node(),
    o0_2,
    CacheDrawModifierNode,
    p_2 {
    /**
     * The cache receives a back-reference to this node as soon as the node is constructed.
     */
    val cache: DrawCache = cacheDrawScope.apply { cacheDrawModifierNode = this@DrawingModifierNode }
    var drawn: Boolean = false

    var resultOnBuildDrawCache: (DrawCache) -> DrawResult = onBuildDrawCache

    override fun onObservedReadsChanged() {
        invalidateDrawCache()
    }

    override fun onMeasureResultChanged() {
        invalidateDrawCache()
    }

    override val layoutDirection: m_2
        get() = E1.f_2.v(this).G
    override val density: d2.c_2
        get() = E1.f_2.v(this).F
    override val size: androidx.compose.ui.geometry.Size
        get() = androidx.compose.ui.geometry.Size(p7.a_2.a0(E1.f_2.t(this, 128).c))

    override fun p1.c_2.draw() = t0(this)

    fun t0(drawScope: p1.c_2) {
        // Rebuild the draw result once after each invalidation
        if (!drawn) {
            cache.drawResult = null
            E1.f_2.r(this, DispatchingLambda(0, this, cache))
            if (cache.drawResult == null) {
                throw IllegalStateException(
                    "DrawResult not defined, did you forget to call onDraw?"
                )
            }
            drawn = true
        }
        // Runs on every draw, whether or not the result was rebuilt just now.
        cache.drawResult!!.block.invoke(drawScope)
    }

    fun invalidateDrawCache() {
        drawn = false
        cache.drawResult = null
        E1.f_2.l(this)
    }

    override fun onDensityChange() {
        invalidateDrawCache()
    }

    override fun onDetach() {
    }

    override fun onLayoutDirectionChange() {
        invalidateDrawCache()
    }
}
