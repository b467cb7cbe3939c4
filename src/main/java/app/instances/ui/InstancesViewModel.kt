package app.instances.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import mixpanel.analytics.AnalyticsTracker
import app.instance.Instance
import app.instances.InstancesRepository
import app.onboarding.OnboardingDataStore
import app.speech.SpeechManager
import app.speech.SpeechToTextState
import app.subscription.SubscriptionService
import app.usage.UsageApi
import usage.model.InstanceUsage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

public class InstancesViewModel @Inject public constructor(
    internal val instancesRepository: InstancesRepository,
    internal val connectivityChecker: SpeechManager,
    internal val dispatcher: CoroutineDispatcher,
    private val usageApi: UsageApi,
    private val subscriptionService: SubscriptionService,
    internal val instanceAnalytics: AnalyticsTracker,
    private val onboardingDataStore: OnboardingDataStore,
) : ViewModel(), ContainerHost<InstancesState, ViewModelFailure> {

    /**
     * The list starts empty until the repository emits. Speech starts Idle only if available,
     * otherwise Unavailable, which the speech toggle ignores. The text field is prefilled from
     * onboarding, or empty when none is stored.
     */
    override val container = container<InstancesState, ViewModelFailure>(
        InstancesState(
            emptyList(),
            if (connectivityChecker.isAvailable()) SpeechToTextState.Idle else SpeechToTextState.Unavailable,
            TextFieldState(onboardingDataStore.initialText ?: ""),
            subscriptionService.subscriptionTier.value,
            false,
            InstanceUsage.Default
        )
    ) {
        // Runs when the container is created, keeping instances in sync with the repository.
        collectInstanceStatus(this@InstancesViewModel)
    }

    fun onSpeechClick() {
        // Each click runs as its own intent and reads the current speech state when it executes.
        intent { handleViewModelState(this@InstancesViewModel) }
    }

    fun onInstanceClick(instance: Instance) {
        intent { runEventRequest(this@InstancesViewModel, instance) }
    }
}
