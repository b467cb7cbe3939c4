@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package O6

/** An R8-merged lambda; kind 4 runs block on the DrawScope it is given. */
class J_2(private val kind: Int, private val block: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (block as (Any?) -> Any?)(scope)
}
