package app.main

import adapters.ServiceAdapter
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import messaging.MessageBus

/** The main activity's state: the app update check and the user's theme. */
class AppUpdateController(
    preferences: MessageBus,
    val updateChecker: ServiceAdapter,
) : ViewModel() {
    val updateState = MutableStateFlow<AiResponse>(AiResponse.CheckingForUpdate)

    /** Loading while the update check runs; then the update screen when the server requires one, else the user's data. */
    val uiState: StateFlow<UpdateState> =
        combine(updateState, updateChecker.updateRequired, preferences.userData) { state, updateRequired, userData ->
            when {
                state == AiResponse.CheckingForUpdate -> LoadingState.INSTANCE
                updateRequired -> UpdateNecessaryState.INSTANCE
                else -> UserDataSuccess(userData)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState.INSTANCE)

    /** Whether the splash screen stays up. */
    val isLoading: StateFlow<Boolean> = uiState.map { it.isLoading() }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    suspend fun startUpdate(manager: AppUpdateManager, activity: Activity, info: AppUpdateInfo) =
        checkForUpdate(this, manager, activity, info)

    companion object {
        /** Runs Play's immediate update flow for [info]; when it ends without restarting the app, no update is running. */
        @JvmStatic
        suspend fun checkForUpdate(controller: AppUpdateController, manager: AppUpdateManager, activity: Activity, info: AppUpdateInfo) {
            manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)).await()
            controller.updateState.update { AiResponse.NoUpdate }
        }
    }
}
