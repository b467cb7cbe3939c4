@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.JobSupport
import L8.r_2
import L8.F
import L8.d
import L8.e
import Q8.g
import Q8.h

suspend fun awaitRegistration(select: JobSupport, scope: SequenceScope<r_2>) {
    var state = select.F()
    // A single ChildHandle state is yielded directly, with no list walk.
    if (state is ChildHandle) {
        scope.yield(state.e)
        return
    }
    if (state !is Incomplete) return
    val list = state.d() ?: return
    // The list is circular, so coming back to its head ends the walk.
    var next = list.g() as Q8.j_2
    // Walk the node list once, yielding the entry of every child node.
    while (next != list) {
        if (next is ChildHandle) {
            scope.yield(next.e)
        }
        next = next.h()
    }
}
