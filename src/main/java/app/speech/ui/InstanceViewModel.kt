package app.speech.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instance.Instance
import app.instances.InstancesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import messaging.DispatcherProvider

/**
 * The user's apps as the repository holds them.
 */
class InstanceViewModel(
    private val repository: InstancesRepository,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    val instances: StateFlow<List<Instance>> get() = repository.instancesFlow

    /** Fetches the apps again unless the list is fresh. */
    fun load() {
        repository.loadInstancesIfStale()
    }

    /** The id of the app made by [create], once the server has made it. */
    val createdId = MutableStateFlow<String?>(null)
    val createFailed = mutableStateOf(false)

    /** Makes a new app for the user; its id lands in [createdId], or [createFailed] is set. */
    fun create() {
        createFailed.value = false
        viewModelScope.launch {
            try {
                createdId.value = repository.fetchInstance().id
            } catch (e: Exception) {
                Logger.error(e, "Creating an app failed")
                createFailed.value = true
            }
        }
    }
}
