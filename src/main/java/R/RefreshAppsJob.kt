/*
 * Coroutine block that runs LoadInstancesCollector as a sub-intent of the view model.
 */
package R

import kotlinx.coroutines.CoroutineScope

class RefreshAppsJob(private val viewModel: InstancesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subIntent(LoadInstancesCollector(viewModel))
    }
}
