/*
 * Returns a new NoWhenBranchMatchedException for the caller to throw.
 */
package G3

fun c_2(kind: Int) = NoWhenBranchMatchedException()
