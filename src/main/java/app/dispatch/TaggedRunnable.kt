/*
 * Packs a small job into a Runnable so it can be handed to an executor, thread or view queue. The
 * integer tag chosen at construction selects one branch of run, and primary and secondary are cast
 * to the types that branch expects. The object holds no state beyond these three fields, and each
 * run call executes only the selected branch on the calling thread. If the tag does not match the
 * argument types, the error shows up only when run executes, as a ClassCastException. Any tag
 * outside 0 to 27 falls through to the typeface branch.
 */
package app.dispatch

import backnav.BackCallback
import backnav.BackDispatcher
import billing.BillingCall
import app.ui.compose.CompletionSource
import components.DeferredList
import components.DeferredProvider
import config.ConfigHolder
import configfetch.ConfigFetchTask
import crashlytics.CrashHandler
import crashlytics.CrashlyticsCore
import crashlytics.ExceptionReporter
import executors.CompletableTask
import executors.ThreadTask
import fragments.FragmentTransition
import inject.Deferred
import inject.DeferredListener
import logging.LoggingBridge
import priority.PriorityLevel
import purchase.PurchaseRequest
import reports.ReportManager
import resultdata.ErrorResult
import resultdata.ResponseResult
import resultdata.StatusResult
import resultholders.ResultHolder
import resultowners.ResultOwner
import results.ResultEmitter
import results.ResultValue
import sessionevents.SessionEvent
import sessionevents.StringTruncator
import taskwrappers.TaskWrapper
import transitions.FragmentView
import transitions.ViewContainer
import transitions.ViewHost
import transport.JobRequest
import transport.Scheduler
import transport.backend
import transport.schedule
import typefaces.TypefaceHolder
import views.ViewSurface
import views.ViewUtils
import workers.TaskQueue

import android.app.job.JobParameters
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.webkit.WebView

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference

import kotlin.jvm.internal.Ref

// Runs one of several small jobs, selected by the tag, on the two stored arguments.
class TaggedRunnable(
    @JvmField val tag: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Runnable {

    /**
     * Fixed tag 15 pairs the reporter with the throwable, so run persists the throwable as a
     * non-fatal event.
     */
    constructor(reporter: ExceptionReporter, error: Throwable) : this(15, reporter, error)

    /**
     * Maps to tag 25 with views as primary and container as secondary; the host argument is not
     * stored.
     */
    constructor(views: ArrayList<*>, host: ViewHost, container: ViewContainer) : this(25, views, container)

    /**
     * Every branch casts its arguments without checking them, so the tag must agree with what the
     * constructor stored.
     */
    override fun run() {
        when (tag) {
            // Tells the scheduler service that the job is finished; passing false asks for no
            // reschedule.
            0 -> {
                (primary as JobInfoSchedulerService)
                    .jobFinished(secondary as JobParameters, false)
            }
            1 -> {
                val bridge = primary as LoggingBridge
                // The attached flag stops the bridge from being added to the WebView more than
                // once, so a second run does nothing.
                if (!bridge.attached) {
                    (secondary as WebView).addJavascriptInterface(bridge, "loggingInterface")
                    bridge.attached = true
                }
            }
            2 -> {
                val provider = primary as DeferredProvider
                val deferred = secondary as Deferred
                // A provider accepts a deferred value only once; after delegate stops being EMPTY,
                // a second call fails before any state is touched.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is read and cleared under the provider's lock, so two concurrent
                // callers cannot both take the same listener; the listener is then called outside
                // the lock.
                val listener: DeferredListener = synchronized(provider) {
                    val pending = provider.handler
                    provider.handler = null
                    provider.delegate = deferred
                    pending
                }
                listener.onAvailable(deferred)
            }
            3 -> {
                val list = primary as DeferredList
                val deferred = secondary as Deferred
                synchronized(list) {
                    // A null values list means the list is not resolved yet, so the deferred waits
                    // in pending; otherwise it is resolved at once with get and appended.
                    if (list.values == null) {
                        list.pending.add(deferred)
                    } else {
                        list.values.add(deferred.get())
                    }
                }
            }
            4 -> {
                val pr = primary as ThreadTask
                // Priority and thread policy are applied to the current thread before the wrapped
                // runnable runs, so that runnable sees them; a null policy leaves the existing
                // policy in place.
                Process.setThreadPriority(pr.priority)
                val policy = pr.policy
                if (policy != null) StrictMode.setThreadPolicy(policy)
                (secondary as Runnable).run()
            }
            5 -> {
                val callable = primary as Callable<*>
                val result: CompletionSource = (secondary as TaskWrapper).task as CompletableTask
                // The callable's outcome completes the task either way: a returned value goes to
                // setResult and a thrown Exception to setException, so waiters are not left
                // without a result.
                try {
                    result.setResult(callable.call())
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            // Runs the script string in the holder's WebView without a result callback.
            6 -> {
                (primary as webview.WebViewHolder).webView.evaluateJavascript(secondary as String, null)
            }
            7 -> {
                // Unwraps the value held in the Kotlin ObjectRef at the moment run executes, not
                // when the runnable was built.
                val value = (secondary as Ref.ObjectRef<*>).element
                (primary as ResultEmitter).onResult(value)
            }
            8 -> {
                // The exception's message becomes an ErrorResult with code 0; a null message stays
                // null.
                val error = ErrorResult((secondary as Exception).message, 0)
                (primary as ResultEmitter).onResult(error)
            }
            9 -> {
                (primary as ResultEmitter).onResult(secondary)
            }
            // Tags 10 to 12 fetch the owner's listener when run executes, so whichever listener is
            // current at that time receives the value.
            10 -> {
                ((primary as ResultOwner).getListener() as ResultEmitter).onValue(secondary as ResultValue)
            }
            11 -> {
                val listener = (primary as ResultOwner).getListener()
                val value = (secondary as Ref.ObjectRef<*>).element
                (listener as ResultEmitter).onResult(value)
            }
            12 -> {
                ((primary as ResultOwner).getListener() as ResultEmitter).onResult(secondary as ResponseResult)
            }
            13 -> {
                (primary as CrashlyticsCore).onSessionClosed(secondary as String, false)
            }
            14 -> {
                val reporter = primary as ExceptionReporter
                val s = secondary as String
                val rm: ReportManager = reporter.core.metadata
                // Caps the incoming user id at 1024 characters before it is compared or stored.
                val res: String? = StringTruncator.truncate(1024, s)
                @Suppress("UNCHECKED_CAST")
                val holder = rm.userIdRef as AtomicMarkableReference<String?>
                synchronized(holder) {
                    val current: String? = holder.reference
                    // Null-aware equality: a null id matches only a null current value. An
                    // unchanged id returns early with no write and no queued task.
                    val unchanged = if (res == null) current == null else res == current
                    if (unchanged) {
                        return
                    }
                    // The new id is stored with the mark set to true while still under the lock.
                    // After the lock is released, an IndexedTask with index 8 is queued on the
                    // report manager's worker.
                    holder.set(res, true)
                }
                (rm.taskQueue as TaskQueue).worker.submit(IndexedTask(rm, 8))
            }
            15 -> {
                val crash: CrashlyticsCore = (primary as ExceptionReporter).core
                val thread = Thread.currentThread()
                val now = System.currentTimeMillis()
                val handler: CrashHandler? = crash.crashHandler
                // Nothing is written while the crash handler reports that it is handling a crash;
                // a missing handler counts as not handling.
                if (handler == null || !handler.handling.get()) {
                    // Milliseconds become whole seconds by integer division; for example, 12_345
                    // ms gives 12.
                    val timestampSeconds = now / 1000L
                    val sid = crash.currentSessionId()
                    // With no open session, the event is dropped and only a warning is logged.
                    if (sid == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val ev = SessionEvent(sid, timestampSeconds, Collections.EMPTY_MAP)
                        val rm: ReportManager = crash.reportManager
                        val message = "Persisting non-fatal event for session " + sid
                        // Level 2 is Log.VERBOSE, so the message is logged only when verbose
                        // logging is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The thread captured at the start of run is recorded with the throwable,
                        // under the "error" type label and with the flag false.
                        rm.persist(secondary as Throwable, thread, "error", ev, false)
                    }
                }
            }
            // Tags 16 to 18 mirror tags 10 to 12 but read the listener from a ResultHolder; tag 19
            // delivers a StatusResult the same way.
            16 -> {
                ((primary as ResultHolder).getListener() as ResultEmitter).onValue(secondary as ResultValue)
            }
            17 -> {
                val listener = (primary as ResultHolder).getListener()
                val value = (secondary as Ref.ObjectRef<*>).element
                (listener as ResultEmitter).onResult(value)
            }
            18 -> {
                ((primary as ResultHolder).getListener() as ResultEmitter).onResult(secondary as ResponseResult)
            }
            19 -> {
                ((primary as ResultHolder).getListener() as ResultEmitter).onResult(secondary as StatusResult)
            }
            20 -> {
                // Goes through the dispatcher's static accessor to register the callback as an
                // observer.
                BackDispatcher.`_access$addObserverForBackInvoker`(primary as BackDispatcher, secondary as BackCallback)
            }
            21 -> {
                val task = primary as ConfigFetchTask
                try {
                    val holder: ConfigHolder = task.configHolder
                    val level = PriorityLevel.HIGHEST
                    // The holder's request is copied with HIGHEST priority before it is handed to
                    // the transport scheduler's backend.
                    val req = (holder.request as JobRequest).withPriority(level)
                    Scheduler.getInstance().backend.schedule(req, 1)
                } catch (ignore: Exception) {
                    // failures are ignored; the latch is released either way
                }
                (secondary as CountDownLatch).countDown()
            }
            22 -> {
                Dispatcher.b(primary as Runnable, secondary as Dispatcher)
            }
            23 -> {
                BillingWrapper.c(primary as BillingCall, secondary as BillingWrapper)
            }
            24 -> {
                BillingWrapper.d(primary as PurchaseRequest, secondary as PurchasesError)
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val list = primary as ArrayList<Any?>
                // When the list holds a null, only its first null is removed before the
                // NullPointerException propagates to the caller; a list without nulls is left
                // unchanged.
                if (list.contains(null)) {
                    list.remove(null)
                    throw NullPointerException()
                }
            }
            26 -> {
                val view = primary as ViewContainer
                val provider: FragmentTransition = secondary as FragmentView
                // Ends the pending view transition on the container first, and only then notifies
                // the transition.
                view.container.endViewTransition(view.view)
                provider.onTransitionEnd()
            }
            27 -> {
                ViewUtils.restore(primary as ViewSurface, secondary as LongSparseArray<*>)
            }
            else -> {
                // Reached for every other tag value, including negative ones.
                val typeface = secondary as Typeface
                (primary as TypefaceHolder).setTypeface(typeface)
            }
        }
    }
}
