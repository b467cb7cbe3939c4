/*
 * Two DimensionValue entries, l and m, held by InstanceTypography as its code field.
 */
package app.design.tokens

import app.design.style.DimensionValue

data class Code(
    val l: DimensionValue,
    val m: DimensionValue
)
