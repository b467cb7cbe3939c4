/*
 * Orbit view model for the instances screen. It holds UiState, emits ErrorState side effects and
 * exposes the services that the intent classes reach through it. It starts loading with an empty
 * list and runs InitializeInstances on creation.
 */
package R

import analytics.InstanceAnalytics
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import plans.SubscriptionTier
import app.instances.InstancesRepository
import app.subscription.SubscriptionService
import usage.UsageApi

class InstancesViewModel(
    val instancesRepository: InstancesRepository,
    val subscriptionService: SubscriptionService,
    val usageApi: UsageApi,
    val instanceAnalytics: InstanceAnalytics,
) : ViewModel(), ContainerHost<UiState, ErrorState> {
    override val container: Container<UiState, ErrorState> = container(
        initialState = UiState(
            isLoading = true,
            instances = emptyList(),
            projectsUsage = null,
            subscriptionTier = subscriptionService.tier.value,
        ),
        onCreate = InitializeInstances(this),
    )

    /**
     * Called by DeleteInstance after a removal. It delegates to LoadProjectsUsage as a sub-intent.
     */
    suspend fun updateTier(newTier: SubscriptionTier) {
        subIntent(LoadProjectsUsage(newTier, this))
    }

    /**
     * Lets outside callers start any intent block. The returned Job can be joined or cancelled.
     */
    fun launchAction(block: suspend Syntax<UiState, ErrorState>.() -> Unit): Job = intent(transformer = block)
}
