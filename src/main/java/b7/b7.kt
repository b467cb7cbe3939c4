/*
 * Named wrappers over standard collection calls: appending, single-element lookup, index ranges,
 * list building, size hints, predicate removal, and a shared empty list and iterator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b7

object o_2 {
    fun <T> S0(elements: Collection<T>, element: T): List<T> = elements.plus(element)
    /**
     * Null both for an empty list and for one with two or more elements.
     */
    fun <T> X0(list: List<T>): T? = list.singleOrNull()
}

object p_2 {
    fun c0(collection: Collection<*>): IntRange = collection.indices
    @JvmStatic fun <T> e0(vararg elements: T): List<T> = listOf(*elements)
}

object q_2 {
    /**
     * Gives the size of a Collection, else default.
     */
    fun k0(iterable: Iterable<*>, default: Int): Int = iterable.collectionSizeOrDefault(default)
}

object u {
    fun <T> r0(list: MutableList<T>, predicate: (T) -> Any?): Boolean = list.removeAll(predicate as (T) -> Boolean)
}

object v_2 {
    @JvmField val a: Iterator<Nothing> = emptyList<Nothing>().iterator()
}

object w_2 {
    @JvmField val a: List<Nothing> = emptyList()
}

val IntRange.b: Int get() = last
