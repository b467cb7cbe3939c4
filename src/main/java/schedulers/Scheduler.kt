package schedulers

import dispatchers.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher

/** The IO dispatcher that view models and the speech manager run on. */
class Scheduler(delegate: CoroutineDispatcher) : Dispatcher(delegate)
