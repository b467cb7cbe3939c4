package provision

/** Checks on the values that bindings provide. */
object ProvisionChecks {
    /** Returns [value], or throws when a binding provided null. */
    @JvmStatic
    fun <T : Any> checkProvided(value: T?): T = checks.Checks.requireProvided(value)
}
