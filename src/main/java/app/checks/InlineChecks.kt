package app.checks

/** Checks whose failure is reported inline by the caller. */
object InlineChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
