package transport

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

typealias JobRequest = TransportContext
typealias Scheduler = TransportRuntime

val TransportRuntime.backend: Uploader get() = uploader

/** Uploads the context's pending events now, as the given attempt. */
fun Uploader.schedule(context: TransportContext, attemptNumber: Int) = logAndUpdateState(context, attemptNumber)
