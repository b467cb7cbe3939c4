// Stand-in for Firebase Auth's internal continuation that follows a reCAPTCHA-guarded call
// (firebase-auth is not served): the real one retries with a fresh token when the server asks for
// reCAPTCHA; no reCAPTCHA runs here, so the call's result is passed on as it is.
package platform

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import recaptcha.RecaptchaManager
import tasks.RecaptchaContinuation

class ChainedContinuation(private val kind: Int, private val forceRefresh: Boolean) : Continuation<Any?, Task<Any?>> {
    var action: RecaptchaAction? = null
    var auth: FirebaseAuth? = null
    var tenantId: String? = null
    var manager: RecaptchaManager? = null
    var continuation: RecaptchaContinuation? = null

    constructor(tenantId: String, manager: RecaptchaManager, action: RecaptchaAction, continuation: RecaptchaContinuation, kind: Int) : this(kind, false) {
        this.tenantId = tenantId
        this.manager = manager
        this.action = action
        this.continuation = continuation
    }

    override fun then(task: Task<Any?>): Task<Any?> = task
}
