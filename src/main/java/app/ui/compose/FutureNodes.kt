package app.ui.compose

import androidx.concurrent.futures.AbstractResolvableFuture
import java.util.concurrent.Executor

typealias FutureBase = AbstractResolvableFuture<*>

/** A listener of a future: its task, the executor to run it on, and the next listener. */
class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: Executor?) {
    @Volatile @JvmField var next: ListenerNode? = null
}

/** A thread waiting for a future, and the next waiter. */
class WaiterNode {
    @Volatile @JvmField var thread: Thread? = Thread.currentThread()
    @Volatile @JvmField var next: WaiterNode? = null
}
