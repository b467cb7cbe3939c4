package R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax
import plans.SubscriptionTier
import timber.log.Timber
import usage.model.ProjectsUsage

/** Loads the apps while the screen is subscribed, and the usage of each tier the user holds. */
class InitializeInstances(private val viewModel: InstancesViewModel) : suspend (Syntax<UiState, ErrorState>) -> Unit {
    override suspend fun invoke(syntax: Syntax<UiState, ErrorState>) = coroutineScope {
        launch(block = RefreshAppsJob(viewModel))
        viewModel.subscriptionService.tier.collect { tier ->
            syntax.reduce { state.copy(subscriptionTier = tier) }
            viewModel.updateTier(tier)
        }
    }
}

/** Shows the repository's apps as they change, fetching them first when stale. */
class LoadInstances(private val viewModel: InstancesViewModel, private val syntax: Syntax<UiState, ErrorState>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.instancesRepository.loadInstancesIfStale().collect { instances ->
            syntax.reduce { state.copy(isLoading = false, instances = instances) }
        }
}

/** Reads the user's usage and keeps its projects part against [tier]. */
class LoadProjectsUsage(private val tier: SubscriptionTier, private val viewModel: InstancesViewModel) :
    suspend (Syntax<UiState, ErrorState>) -> Unit {
    override suspend fun invoke(syntax: Syntax<UiState, ErrorState>) {
        try {
            val usage = viewModel.usageApi.fetchUsage()
            syntax.reduce { state.copy(projectsUsage = ProjectsUsage(usage.projects, tier)) }
        } catch (e: Exception) {
            syntax.postSideEffect(ErrorState(message = "Error loading usage.", throwable = e))
            Timber.e(e)
        }
    }
}

/** Fetches the apps again, whatever their age, and the usage of the current tier. */
class ReloadApps(private val viewModel: InstancesViewModel) : suspend (Syntax<UiState, ErrorState>) -> Unit {
    override suspend fun invoke(syntax: Syntax<UiState, ErrorState>) {
        viewModel.instancesRepository.lastUpdated = null
        viewModel.instancesRepository.loadInstancesIfStale()
        viewModel.updateTier(syntax.state.subscriptionTier)
    }
}
