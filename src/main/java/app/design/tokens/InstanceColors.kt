package app.design.tokens

/**
 * success, warning, error and info share the Accent type, so they hold the same fields.
 */
data class InstanceColors(
    val background: Background,
    val content: Content,
    val border: Border,
    val success: Accent,
    val warning: Accent,
    val error: Accent,
    val info: Accent,
    val decorative: Decorative
)
