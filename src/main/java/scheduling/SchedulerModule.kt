package scheduling

import kotlinx.coroutines.Dispatchers
import schedulers.Scheduler

/** Provides the IO dispatcher to the view models. */
object SchedulerModule {
    @JvmField
    val scheduler = Scheduler(Dispatchers.IO)
}
