@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package reflection.impl

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.asKCallableImpl

object CallableImplSupport {
    /** The reflection implementation behind [callable], or null when it has none. */
    fun asCallableImpl(callable: Any?): KCallableImpl<*>? = callable.asKCallableImpl()
}
