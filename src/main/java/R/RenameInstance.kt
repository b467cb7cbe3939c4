/*
 * Saves the given instance through the view model's repository and tracks the rename. Any
 * exception is posted as an ErrorState side effect and logged.
 */
package R

import events.InstanceRenamed
import app.instance.Instance
import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

class RenameInstance(
    private val viewModel: InstancesViewModel,
    private val instance: Instance,
) : suspend (Syntax<UiState, ErrorState>) -> Unit {
    constructor(viewModel: InstancesViewModel, instance: Instance, completion: Any?) : this(viewModel, instance)

    override suspend fun invoke(syntax: Syntax<UiState, ErrorState>) {
        with(viewModel) {
            try {
                instancesRepository.updateInstance(instance)

                instanceAnalytics.track(InstanceRenamed)
            } catch (e: Exception) {
                syntax.postSideEffect(ErrorState(message = "Error renaming app.", throwable = e))
                Timber.e(e)
            }
        }
    }
}
