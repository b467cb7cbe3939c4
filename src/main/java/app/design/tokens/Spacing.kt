package app.design.tokens

/**
 * Nine spacing steps in dp, smallest first. extraSmall and extraLarge are the xsmall and xlarge steps.
 */
data class Spacing(
    val xxsmall: Float,
    val xsmall: Float,
    val small: Float,
    val medium: Float,
    val large: Float,
    val xlarge: Float,
    val xxlarge: Float,
    val xxxlarge: Float,
    val xxxxlarge: Float
) {
    val extraSmall get() = xsmall
    val extraLarge get() = xlarge
}
