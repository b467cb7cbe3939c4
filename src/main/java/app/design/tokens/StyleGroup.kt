package app.design.tokens

import app.design.style.DimensionValue

/**
 * Five size steps named xl to xs; the data class gives value equality and copy.
 */
data class StyleGroup(
    val xl: DimensionValue,
    val l: DimensionValue,
    val m: DimensionValue,
    val s: DimensionValue,
    val xs: DimensionValue
)
