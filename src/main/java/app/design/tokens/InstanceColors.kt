package app.design.tokens

/**
 * success, warning, error and info share the Accent type, so they hold the same fields.
 */
data class InstanceColors(
    val background: Background,
    @JvmField val content: Content,
    val border: Border,
    val success: Accent,
    val warning: Accent,
    val error: Accent,
    val info: Accent,
    val decorative: Decorative
) {
    /** The accent of destructive actions. */
    @JvmField val accent = error
    val surface get() = Surface(background.primary, background.secondary, background.highlight)
    val accents get() = Selection(content.primary, content.tertiary)
    val outline get() = border

    /** Surfaces: the screen background, containers on it, and raised parts such as indicators. */
    class Surface(val background: Long, val container: Long, val raised: Long) {
        val content get() = background
    }

    /** Colours of a selectable item when selected and when not. */
    class Selection(val selected: Long, val unselected: Long)
}
