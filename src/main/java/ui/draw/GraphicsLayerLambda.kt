/*
 * Configures a graphics layer by multiplying the stored widthDp and heightDp by the factor read
 * from y.e(). It passes m_2(w, h, shapeType) to d only when both products are positive, and
 * otherwise passes null. It then applies the clip flag.
 */
package ui.draw

import n1.J_2
import n1.K_2
import n1.m_2
import n1.c
import n1.d
import n1.m
import n1.y
import d2.e

class GraphicsLayerLambda(
    val widthDp: Float,
    val heightDp: Float,
    val shapeType: Int,
    val clip: Boolean,
) : (K_2) -> Unit {
    override operator fun invoke(graphicsLayerScope: K_2) {
        val w = (graphicsLayerScope.y.e() * widthDp)
        val h = (graphicsLayerScope.y.e() * heightDp)
        graphicsLayerScope.d(
            if (w > 0f && h > 0f) {
                m_2(w, h, shapeType)
            } else {
                null
            },
        )
        graphicsLayerScope.m(J_2.a)
        graphicsLayerScope.c(clip)
    }
}
