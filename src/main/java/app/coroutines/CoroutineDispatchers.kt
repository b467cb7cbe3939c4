package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Provides the IO dispatcher to the application's bindings. */
object CoroutineDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
