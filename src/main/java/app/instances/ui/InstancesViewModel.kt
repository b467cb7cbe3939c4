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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import activity.ActivityProvider
import app.navigation2.CreateInstance
import create.PromptSuggestion
import kotlinx.coroutines.channels.Channel
import navigation.Navigator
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
        // The usage is read once, in its own intent beside the list's collection, for the create screen's
        // limit banners; dictated text fills the prompt.
        intent { runCatching { usageApi.fetchUsage() }.onSuccess { usage -> reduce { state.copy(usage = usage) } } }
        viewModelScope.launch { connectivityChecker.text.collect { state.textFieldState.setTextAndPlaceCursorAtEnd(it) } }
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

    /** Runs [block] in this view model's scope (the list's rename and delete tasks). */
    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    private val routes = Channel<Any>(Channel.BUFFERED)

    fun onSpeechToTextClick() = onSpeechClick()

    fun onPromptClick(suggestion: PromptSuggestion) = container.stateFlow.value.textFieldState.setTextAndPlaceCursorAtEnd(suggestion.label)

    /** Starts an app from the prompt: the CreateInstance route makes it and opens its chat. */
    fun create() {
        val prompt = container.stateFlow.value.textFieldState.text
        if (prompt.isNotBlank()) routes.trySend(CreateInstance(prompt.toString()))
    }

    /** Sharing needs no follow-up here. */
    fun onShareResult(item: Instance, shared: Boolean) = Unit

    /** Opens the routes the screen asks for, until the screen leaves the composition. */
    suspend fun collectEvents(navigator: Navigator, activityProvider: ActivityProvider) {
        for (route in routes) navigator.navigate(route)
    }
}
