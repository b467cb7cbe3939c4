@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobSupport
import L8.I_2
import L8.v0_2
import L8.F
import L8.T

object OnAwaitRegistrationFunc : kotlin.jvm.internal.FunctionReferenceImpl(
    3,
    JobSupport::class.java, "onAwaitInternalRegFunc",
    "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val select = p1 as JobSupport
        val clause = p2 as T8.h_2
        // Repeats until the state is no longer Incomplete, or until T accepts it with a non-negative
        // result. Otherwise the state is read again.
        while (true) {
            val state = select.F()
            when {
                state !is Incomplete -> {
                    // A CompletedExceptionally state is stored as it is; any other state goes through I_2.F first.
                    val value = if (state is CompletedExceptionally) state else I_2.F(state)
                    clause.selectInRegistrationPhase(value)
                    return Unit
                }
                select.T(state) >= 0 -> {
                    val scope = I_2.s(select, false, v0_2(select, clause, 0), 3)
                    clause.disposeOnCompletion(scope)
                    return Unit
                }
            }
        }
    }
}
