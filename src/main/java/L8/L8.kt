/*
 * Reaches into kotlinx.coroutines internals under short names: job state, completion handlers,
 * child handles and the lock-free node list, with the file-level suppressions allowing access to
 * internal and hidden declarations. I_2 launches coroutines and registers completion handlers, and
 * v0_2 builds the handler that completes a select clause once a job finishes. The remaining
 * extensions read a job's raw state, start a job, reach an incomplete state's node list or a
 * handle's child job, and finish adding a node to a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package L8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.unboxState

typealias B_2 = CoroutineDispatcher
typealias F_2 = CoroutineScope
typealias k_2 = CancelHandler
typealias r_2 = Job

object I_2 {
    /**
     * Bit 1 of mask selects EmptyCoroutineContext; otherwise context must be non-null or the !!
     * throws. For example, mask 1 launches with an empty context whatever context holds.
     */
    @JvmStatic fun x(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, block = block)

    /**
     * With onCancelling true, handler runs as soon as the job starts cancelling instead of only
     * when it completes.
     */
    fun s(job: Job, onCancelling: Boolean, handler: (Throwable?) -> Unit, mask: Int): DisposableHandle =
        job.invokeOnCompletion(onCancelling = onCancelling, handler = handler)

    /**
     * Unwraps the boxed form an incomplete state can take and returns every other state as it is.
     */
    fun F(state: Any?): Any? = state.unboxState()
}

/**
 * A failed job hands its CompletedExceptionally to the select unchanged; any other state is
 * unboxed first, so the select receives the job's result value.
 */
fun v0_2(job: JobSupport, select: SelectInstance<*>, kind: Int): (Throwable?) -> Unit = {
    val state = job.state
    select.trySelect(job, if (state is CompletedExceptionally) state else state.unboxState())
}

fun JobSupport.F(): Any? = this.state

/**
 * Returns 1 when this start() call actually started the job, and 0 when the job was already
 * started or finished.
 */
fun JobSupport.T(state: Any?): Int = if (start()) 1 else 0

/**
 * Null while the incomplete state holds no node list.
 */
fun Incomplete.d(): NodeList? = list

val CompletedExceptionally.a: Throwable get() = cause

typealias D0_2 = LockFreeLinkedListNode
typealias r0_2 = JobNode

/**
 * getField finds only public fields, so childJob must be public on the handle's runtime class.
 */
val ChildHandle.e: Job get() = javaClass.getField("childJob").apply { isAccessible = true }.get(this) as Job

fun JobNode.f(next: LockFreeLinkedListNode) {
    // Calls the private finishAdd on this node with next, looking the method up by reflection on
    // each call.
    LockFreeLinkedListNode::class.java.getDeclaredMethod("finishAdd", LockFreeLinkedListNode::class.java).apply { isAccessible = true }.invoke(this, next)
}
