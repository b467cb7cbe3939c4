/*
 * Coroutine block that runs ReloadApps as a sub-intent of the view model.
 */
package R

import kotlinx.coroutines.CoroutineScope

class ReloadAppsJob(private val viewModel: InstancesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subIntent(ReloadApps(viewModel))
    }
}
