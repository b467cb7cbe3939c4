/*
 * Immutable configuration bundle: side-effect buffer size, idling registry, event-loop and
 * intent-launching dispatchers, optional exception handler, and a stop timeout for
 * repeat-on-subscribed work.
 */
package app.dispatch2

import app.idling.IdlingRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every parameter has a default, and the internal constructor allows construction only within this
 * module.
 */
internal data class RealSettings internal constructor(
    val sideEffectBufferSize: Int = -2,
    val idlingRegistry: IdlingRegistry = IdlingRegistry(27),
    val eventLoopDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val intentLaunchingDispatcher: CoroutineDispatcher = Dispatchers.Unconfined,
    val exceptionHandler: ((Throwable) -> Unit)? = null,
    val repeatOnSubscribedStopTimeout: Long = 100L,
)
