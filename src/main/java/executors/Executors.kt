package executors

import android.os.StrictMode

/** A thread factory's settings, applied to each thread before its runnable runs. */
interface ThreadTask {
    val priority: Int
    val policy: StrictMode.ThreadPolicy?
}

typealias CompletableTask = com.google.android.gms.tasks.TaskCompletionSource<Any?>
