/*
 * Fetches the clicked instance and tracks an Opened analytics event inside an Orbit intent.
 */
package app.instances.ui

import app.analytics.InstanceEvent
import app.instance.Instance
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<InstancesState, ViewModelFailure>.runEventRequest(
    viewModel: InstancesViewModel,
    instance: Instance
) {
    try {
        viewModel.instancesRepository.fetchInstance(instance)
        // Reached only if the fetch did not throw.
        viewModel.instanceAnalytics.track(InstanceEvent.Opened)
    } catch (e: Exception) {
        Logger.error(e)
        postSideEffect(ViewModelFailure(e))
    }
}
