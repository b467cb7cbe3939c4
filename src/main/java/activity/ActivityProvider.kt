package activity

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The activity a screen runs in, for work that needs one later (sign-in, sharing). */
typealias ActivityProvider = () -> Activity?

@Composable
fun rememberActivityProvider(): ActivityProvider {
    val activity = LocalActivity.current
    return remember(activity) { { activity } }
}
