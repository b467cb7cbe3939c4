/*
 * A function object, reported as JobSupport's onAwaitInternalProcessResFunc, that takes three
 * arguments and turns the third into a plain result. A null third argument comes back as null,
 * because null is not a CompletedExceptionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobSupport
import L8.a

object ProcessResultFunc : kotlin.jvm.internal.FunctionReferenceImpl(
    3, JobSupport::class.java, "onAwaitInternalProcessResFunc",
    "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0
), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val block = p1 as JobSupport
        // The second argument is ignored; only the third carries the value to unwrap.
        val result = p3
        // A CompletedExceptionally result is rethrown as its held throwable; any other value is returned unchanged.
        return if (result is CompletedExceptionally) throw result.a
        else result
    }
}
