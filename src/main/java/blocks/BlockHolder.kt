package blocks

/**
 * Holds a function value.
 */
internal class BlockHolder<out T>(val block: () -> T)
