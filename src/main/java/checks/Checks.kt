package checks

/** Checks on the values that bindings provide. */
object Checks {
    /** Returns [value], or throws when a binding provided null. */
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
