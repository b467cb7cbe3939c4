/*
 * A two-phase step on a list node. c returns null only while the job's state is still the exact
 * idempotentToken object. b then swaps the reference in affected from this object to node on
 * success, or to next on failure, and links node to next after a successful swap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import L8.D0_2
import L8.r0_2
import L8.F
import L8.f

class SelectAfterRegistration(
    val node: r0_2,
    val select: JobSupport,
    val idempotentToken: Incomplete
) : Q8.b_2<Q8.j_2>() {
    /**
     * This must be set before a successful b, which dereferences it with !!; on failure, a null
     * next makes b write nothing.
     */
    var next: D0_2? = null

    // The node may only be added while the job is still in the expected state.
    override fun c(affected: Q8.j_2): Any? {
        return if (select.F() === idempotentToken) {
            null
        } else {
            Q8.a_2.e
        }
    }

    override fun b(affected: Q8.j_2, failure: Any?) {
        val success = failure == null
        val update = if (success) this.node else next
        if (update != null) {
            val op = Q8.a
            while (true) {
                val current = op.get(affected)
                if (current === this) {
                    if (op.compareAndSet(affected, this, update)) {
                        if (success) {
                            node.f(next!!)
                        }
                        return
                    }
                } else {
                    break
                }
            }
        }
    }
}
