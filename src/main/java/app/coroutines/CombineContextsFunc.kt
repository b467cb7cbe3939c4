/*
 * Combines an accumulator with a context element as kind selects: kind 1 returns the Boolean
 * accumulator unchanged, and every other kind returns the CoroutineContext plus the element.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

class CombineContextsFunc(arity: Int, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(left: Any?, element: Any?): Any? {
        return when (kind) {
            0 -> (left as CoroutineContext).plus(element as CoroutineContext.Element)
            1 -> {
                val result = left as Boolean
                // The cast still runs even though the element is not used, so a non-element
                // argument throws ClassCastException.
                element as CoroutineContext.Element
                result
            }
            else -> (left as CoroutineContext).plus(element as CoroutineContext.Element)
        }
    }

    companion object {
        val plusFunc = CombineContextsFunc(2, 0)
        val filterFunc = CombineContextsFunc(2, 1)
    }
}
