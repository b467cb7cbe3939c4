package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** A dispatcher of the components' coroutine module that runs its blocks on [delegate]. */
open class Dispatcher(private val delegate: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}

/** The IO dispatcher that view models run their account work on. */
class ScopeHolder(delegate: CoroutineDispatcher) : Dispatcher(delegate)
