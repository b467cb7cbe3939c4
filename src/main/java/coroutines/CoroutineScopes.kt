package coroutines

import dispatchers.Dispatcher
import dispatchers.ScopeHolder
import kotlinx.coroutines.Dispatchers

/** Provides the default and IO dispatchers to the view models. */
object CoroutineScopes {
    @JvmField
    val dispatcher = Dispatcher(Dispatchers.Default)

    @JvmField
    val scopeHolder = ScopeHolder(Dispatchers.IO)
}
