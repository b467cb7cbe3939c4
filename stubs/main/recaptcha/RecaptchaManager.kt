// Stand-in for Firebase Auth's internal reCAPTCHA manager (firebase-auth is not served): holds the
// reCAPTCHA configuration under its lock. No reCAPTCHA runs here, so there is no token.
package recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class RecaptchaManager {
    val lock = Any()
    var config: Any? = null

    fun getToken(tenantId: String?, forceRefresh: Boolean, action: RecaptchaAction): Task<String?> = Tasks.forResult(null)
}
