/*
 * Casts its argument to a context element and returns it only if it is a B_2, else null.
 */
package app.coroutines

import L8.B_2
import kotlin.coroutines.CoroutineContext

object JobElementFinder : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val element = p1 as CoroutineContext.Element
        return element as? B_2
    }
}
