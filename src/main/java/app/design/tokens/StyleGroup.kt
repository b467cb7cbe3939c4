/*
 * Five DimensionValue sizes, from xl to xs, with getters that alias them. The fields defaultColor,
 * smallColor and pillColor are set from l, m and s when the object is built.
 */
package app.design.tokens

import app.design.style.DimensionValue

data class StyleGroup(
    val xl: DimensionValue,
    val l: DimensionValue,
    val m: DimensionValue,
    val s: DimensionValue,
    val xs: DimensionValue
) {
    val large get() = l
    val medium get() = m
    val regular get() = m
    val small get() = s
    val h5 get() = xs
    @JvmField val defaultColor = l
    @JvmField val smallColor = m
    @JvmField val pillColor = s
}
