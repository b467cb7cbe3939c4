@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package reflection.impl

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.jvm.internal.KCallableImpl

object CallableImplSupport {
    /** The reflection implementation behind [callable] (or behind the reference it is), or null when it has none. */
    fun asCallableImpl(callable: Any?): KCallableImpl<*>? =
        callable as? KCallableImpl<*> ?: (callable as? CallableReference)?.compute() as? KCallableImpl<*>
}
