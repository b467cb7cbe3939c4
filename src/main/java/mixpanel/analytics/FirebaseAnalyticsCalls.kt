package mixpanel.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

// The tracker calls Firebase Analytics through its measurement client; these reach the public API
// that makes the same calls.
internal val FirebaseAnalytics.a: FirebaseAnalytics get() = this

internal fun FirebaseAnalytics.zzP(origin: String?, name: String, value: String, setOnDevice: Boolean) =
    setUserProperty(name, value)

internal fun FirebaseAnalytics.zzy(name: String, params: Bundle) = logEvent(name, params)
