/*
 * Exposes members of the coroutines library's lock-free list node: its raw next field, its next
 * node and the static updater of its next field. It also declares an abstract two-callback type
 * and a marker object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package Q8

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.internal.LockFreeLinkedListNode

typealias j_2 = LockFreeLinkedListNode

fun LockFreeLinkedListNode.g(): Any = next

fun LockFreeLinkedListNode.h(): LockFreeLinkedListNode = nextNode

/**
 * The updater is held in a static field, so get(null) needs no node. An absent field throws
 * NoSuchFieldException.
 */
val a = LockFreeLinkedListNode::class.java.getDeclaredField("_next\$volatile\$FU").apply { isAccessible = true }
    .get(null) as AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any?>

abstract class b_2<T> {
    abstract fun c(affected: T): Any?
    abstract fun b(affected: T, failure: Any?)
}

object a_2 {
    val e: Any = Any()
}
