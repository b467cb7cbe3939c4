/*
 * Asks the Play store whether a developer-triggered update is already in progress and, if so,
 * hands it back to the controller to start again. Failures set the state to NoUpdate.
 */
package app.main

import ai.instance.appbuilder.android.ui.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Checks whether a developer-triggered update is already in progress and, if so, starts the update again.
 */
class AppUpdateStalledCheckJob(
    private val activity: MainActivity,
    private val controller: AppUpdateController,
) {
    suspend fun run() {
        try {
            val player = AppUpdateManagerFactory.create(activity)
            val updateInfo = player.appUpdateInfo
            val result = updateInfo.await()
            if (result.updateAvailability()
                != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                // Any other availability leaves updateState untouched.
                return
            }
            controller.startUpdate(player, activity, result)
        } catch (e: Exception) {
            Logger.d(
                e,
                "Error checking for stalled app update",
            )
            controller.updateState.update {
                AiResponse.NoUpdate
            }
        }
    }
}
