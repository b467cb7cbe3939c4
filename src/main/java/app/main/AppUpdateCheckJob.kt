/*
 * Drives the update state through a check. The state becomes CheckingForUpdate, then NoUpdate
 * unless an update is required and the Play store reports one available. In that case the
 * controller starts the update.
 */
package app.main

import ai.instance.appbuilder.android.ui.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/**
 * Performs a check to see if the app needs to be updated to a new version.
 */
class AppUpdateCheckJob(
    private val activity: MainActivity,
    private val controller: AppUpdateController,
) {
    suspend fun run() {
        try {
            controller.updateState.update {
                AiResponse.CheckingForUpdate
            }
            // Skipping the Play query when no update is required avoids a store call.
            if (!controller.updateChecker.isUpdateRequired()) {
                controller.updateState.update {
                    AiResponse.NoUpdate
                }
                return
            }
            val player = AppUpdateManagerFactory.create(activity)
            val updateInfo = player.appUpdateInfo
            // Suspends until the Play task completes; a failed task throws into the catch below.
            val result = updateInfo.await()
            if (result.updateAvailability()
                != UpdateAvailability.UPDATE_AVAILABLE
            ) {
                Logger.i("App update needed by version, but none available.")
                controller.updateState.update {
                    AiResponse.NoUpdate
                }
                return
            }
            controller.startUpdate(player, activity, result)
        } catch (e: Exception) {
            // Every failure ends in NoUpdate, so the state is never left at CheckingForUpdate.
            Logger.d(
                e,
                "Error checking for app update",
            )
            controller.updateState.update {
                AiResponse.NoUpdate
            }
        }
    }
}
