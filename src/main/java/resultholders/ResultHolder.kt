/*
 * Declares one interface whose only member returns an untyped listener.
 */
package resultholders

interface ResultHolder {
    fun getListener(): Any?
}
