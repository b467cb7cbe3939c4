/*
 * Another interface whose single member returns an untyped listener, possibly null.
 */
package resultowners

interface ResultOwner {
    fun getListener(): Any?
}
