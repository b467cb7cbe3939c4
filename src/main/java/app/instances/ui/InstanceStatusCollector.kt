/*
 * Copies each instance list the repository emits into state.instances, collecting only while the
 * container has subscribers and restarting on resubscription.
 */
package app.instances.ui

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<InstancesState, ViewModelFailure>.collectInstanceStatus(
    instance: InstancesViewModel
) {
    repeatOnSubscription {
        instance.instancesRepository.loadInstancesIfStale().collect { instances ->
            reduce { state.copy(instances = instances) }
        }
    }
}
