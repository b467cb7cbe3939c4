package crashlytics

import reports.ReportManager
import java.util.concurrent.atomic.AtomicBoolean

/** The Crashlytics core as TaggedRunnable's tags 13-15 use it. */
interface CrashlyticsCore {
    val metadata: ReportManager
    val reportManager: ReportManager
    val crashHandler: CrashHandler?

    fun currentSessionId(): String?

    fun onSessionClosed(sessionId: String, fatal: Boolean)
}

interface CrashHandler {
    /** Set while an uncaught exception is being handled. */
    val handling: AtomicBoolean
}

interface ExceptionReporter {
    val core: CrashlyticsCore
}
