// Stand-in for Firebase Auth's internal continuation that hands the reCAPTCHA token to the call it
// guards (firebase-auth is not served): a fetched token, or none, starts the owner's task.
package tasks

import app.ui.util.RecaptchaTaskRunner
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RecaptchaContinuation : Continuation<String?, Task<Any?>> {
    var owner: RecaptchaTaskRunner? = null

    override fun then(task: Task<String?>): Task<Any?> {
        val runner = owner!!
        if (task.isSuccessful) return runner.startTask(task.result)
        val error = task.exception!!
        runner.onFailure(error)
        return Tasks.forException(error)
    }
}
