package app.util

/**
 * A function object whose every call returns null.
 */
object NullSupplier : () -> Any? {
    override fun invoke() = null
}
