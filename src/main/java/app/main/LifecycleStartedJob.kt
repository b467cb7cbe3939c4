/*
 * Runs ActivityFlowJob only while the activity is at least STARTED.
 */
package app.main

import ai.instance.appbuilder.android.ui.MainActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Starts [ActivityFlowJob] when the [Lifecycle] is visible to the user.
 */
class LifecycleStartedJob(
    private val activity: MainActivity,
    private val splashScreenVisible: MutableState<Boolean>,
) {
    suspend fun run() {
        // The block is cancelled when the lifecycle drops below STARTED and relaunched on each
        // return; run suspends until the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ActivityFlowJob(activity, splashScreenVisible).run()
        }
    }
}
