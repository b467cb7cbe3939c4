/*
 * Side-effect payload carrying a user-facing message and the caught exception.
 */
package R

data class ErrorState(val message: String, val throwable: Throwable) {
    override fun toString(): String = "Error(message=$message, throwable=$throwable)"
}
