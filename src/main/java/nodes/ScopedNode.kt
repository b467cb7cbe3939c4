package nodes

import kotlinx.coroutines.CoroutineScope

/** A node whose work runs in its delegate's coroutine scope. */
interface ScopedNode {
    val delegate: Delegate

    suspend fun receive(value: Any?)

    fun interface Delegate {
        fun scope(): CoroutineScope
    }
}

/** Hands value to node inside the node's scope. */
class ScopedNodeJob(private val node: ScopedNode, private val value: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.receive(value)
}
