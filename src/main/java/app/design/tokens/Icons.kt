package app.design.tokens

/**
 * Six icon sizes in dp, smallest first; size is the one an icon gets when nothing else is asked for.
 */
data class Icons(
    val xsmall: Float,
    val small: Float,
    val medium: Float,
    val large: Float,
    val xlarge: Float,
    val xxlarge: Float
) {
    val size get() = medium
}
