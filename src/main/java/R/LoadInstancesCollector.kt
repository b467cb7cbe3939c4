/*
 * Intent body that runs LoadInstances only while the container has subscribers, restarting it on
 * resubscription.
 */
package R

import org.orbitmvi.orbit.syntax.Syntax

class LoadInstancesCollector(private val viewModel: InstancesViewModel) :
    suspend (Syntax<UiState, ErrorState>) -> Unit {
    override suspend fun invoke(syntax: Syntax<UiState, ErrorState>) {
        syntax.repeatOnSubscription(LoadInstances(viewModel, syntax))
    }
}
