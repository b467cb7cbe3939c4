package app.design.tokens

/**
 * heading and body share the five-step StyleGroup; code uses the two-step Code.
 */
data class InstanceTypography(
    val heading: StyleGroup,
    val body: StyleGroup,
    val code: Code
)
