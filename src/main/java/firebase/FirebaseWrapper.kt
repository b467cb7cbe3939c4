package firebase

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics client. */
class FirebaseWrapper(context: Context) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
