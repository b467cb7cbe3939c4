/*
 * Deletes one instance as an Orbit intent body through the view model's repository and tracks the
 * deletion, then reloads usage. Any exception becomes an ErrorState side effect plus a log entry.
 */
package R

import events.InstanceDeleted
import app.instance.Instance
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

class DeleteInstance(
    private val viewModel: InstancesViewModel,
    private val instance: Instance,
) : suspend (Syntax<UiState, ErrorState>) -> Unit {
    constructor(viewModel: InstancesViewModel, instance: Instance, completion: Any?) : this(viewModel, instance)

    override suspend fun invoke(syntax: Syntax<UiState, ErrorState>) {
        with(viewModel) {
            try {
                instancesRepository.removeInstance(instance)

                instanceAnalytics.track(InstanceDeleted)

                // Reached only if removal and tracking both succeeded. It reloads usage for the
                // tier held in the current state.
                updateTier(syntax.state.subscriptionTier)
            } catch (e: Exception) {
                syntax.postSideEffect(ErrorState(message = "Error deleting app.", throwable = e))
                Timber.e(e)
            }
        }
    }
}
