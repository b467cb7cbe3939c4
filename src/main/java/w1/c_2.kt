package w1

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.design.theme.AppTheme
import app.ui.compose.invokeComposable

/** R8-merged class: the app's theme composable (c) beside library members. */
object c_2 {
    /** MPLog: whether [level] is logged; warnings and errors. */
    @JvmStatic fun W(level: Int): Boolean = com.mixpanel.android.util.MPLog.getLevel() <= level

    @JvmStatic fun Z(tag: String, message: String) = com.mixpanel.android.util.MPLog.w(tag, message)

    @JvmStatic fun y(tag: String, message: String) = com.mixpanel.android.util.MPLog.e(tag, message)

    @JvmStatic fun z(tag: String, message: String, e: Throwable) = com.mixpanel.android.util.MPLog.e(tag, message, e)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(isDarkTheme: Boolean, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer) { AppTheme(isDarkTheme, content as @Composable () -> Unit) }

    /** Opens [url] in the browser; where no app can, shows the string [messageRes] instead. */
    @JvmStatic
    fun P(messageRes: Int, activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, messageRes, Toast.LENGTH_LONG).show()
        }
    }
}
