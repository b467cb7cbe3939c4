package q5

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource

/** Completes [task] when the Play dialog activity that was handed this receiver finishes (kind 1: the review flow). */
class e_2(handler: Handler?, private val task: TaskCompletionSource<Any?>, private val kind: Int) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        task.trySetResult(null)
    }
}
