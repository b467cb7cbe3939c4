package reports

import sessionevents.SessionEvent
import workers.TaskQueue
import java.util.concurrent.atomic.AtomicMarkableReference

/** Crashlytics' user metadata and report persistence as TaggedRunnable's tags 14 and 15 use them. */
interface ReportManager {
    /** The user id; the mark says it changed since it was last written. */
    val userIdRef: AtomicMarkableReference<String?>
    val taskQueue: TaskQueue

    fun serializeUserDataIfNeeded()

    fun persist(error: Throwable, thread: Thread, type: String, event: SessionEvent, fatal: Boolean)
}
