package app.instances.ui

import app.analytics.AnalyticsEvent
import app.instance.Instance
import events.InstanceDeleted
import events.InstanceRenamed
import kotlinx.coroutines.CoroutineScope

/** Stores [instance] (with its new name) on the server, as the apps home's action. */
class RenameInstanceTask(private val viewModel: InstancesViewModel, private val instance: Instance, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        runInstanceTask(viewModel, InstanceRenamed) { viewModel.instancesRepository.updateInstance(instance) }
}

/** Deletes [instance] on the server, as the apps home's action. */
class DeleteInstanceTask(private val viewModel: InstancesViewModel, private val instance: Instance, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        runInstanceTask(viewModel, InstanceDeleted) { viewModel.instancesRepository.removeInstance(instance) }
}

/** Runs [request] and tracks [event] once it succeeds; a failure is logged and reaches the screen. */
private suspend fun runInstanceTask(viewModel: InstancesViewModel, event: AnalyticsEvent, request: suspend () -> Unit) =
    viewModel.subIntent {
        try {
            request()
            viewModel.instanceAnalytics.track(event)
        } catch (e: Exception) {
            Logger.error(e)
            postSideEffect(ViewModelFailure(e))
        }
    }
