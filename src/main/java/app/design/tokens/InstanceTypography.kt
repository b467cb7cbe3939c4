package app.design.tokens

import app.design.style.DimensionValue

/**
 * heading and body share the five-step StyleGroup; code uses the two-step Code.
 */
data class InstanceTypography(
    val heading: StyleGroup,
    @JvmField val body: StyleGroup,
    val code: Code
) {
    val title get() = heading
    val paragraph get() = body
    val paragraphDense get() = body
    val text get() = body
    val styles get() = Styles(heading.m, body.m)

    /** One style for titles and one for body text. */
    class Styles(val title: DimensionValue, val body: DimensionValue)
}
