/*
 * Validates arguments and returns them for chaining.
 */
package checks

/** Argument checks. */
object Arguments {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        // Zero passes; -1 for count gives "count cannot be negative but was: -1".
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
