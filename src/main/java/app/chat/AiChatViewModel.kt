/*
 * View model for one app's AI chat screen, built on an Orbit container that holds ChatState.
 * Building the container launches long-running jobs. These copy the instance machine's state, the
 * selected app and the emitted events into ChatState, and forward actions to the machine; all of
 * them share the `machine` looked up by route id and the `events` flow. UI callbacks such as
 * onRetry and onLeave emit onto `events` instead of calling the machine, so whichever job collects
 * that event type does the work. collectIn starts a separate intent, while awaitIn runs inside the
 * caller's intent and suspends until the job is done.
 */
package app.chat

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import mixpanel.analytics.AnalyticsTracker
import app.chat2.InstanceMachine
import app.chat2.InstanceRegistry
import app.chat2.InstanceState
import app.instance.Instance
import app.instances.InstancesRepository
import app.navigation.AiChat
import app.preferences.UserPreferences
import app.speech.AvailabilityChecker
import app.speech.SpeechToTextState
import app.subscription.SubscriptionService
import app.usage.UsageApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.syntax.Syntax
import kotlinx.coroutines.flow.StateFlow
import usage.model.InstanceUsage
import app.util.Logger
import kotlinx.coroutines.flow.first

class AiChatViewModel(
    savedStateHandle: SavedStateHandle,
    internal val instancesRepository: InstancesRepository,
    private val instanceMachineFactory: InstanceRegistry,
    @JvmField internal val availabilityChecker: AvailabilityChecker,
    internal val scope: CoroutineDispatcher,
    @JvmField internal val subscriptionService: SubscriptionService,
    private val usageApi: UsageApi,
    @JvmField internal val instanceAnalytics: AnalyticsTracker,
    internal val userPreferences: UserPreferences,
) : ViewModel(), ContainerHost<ChatState, ChatEvent> {

    /**
     * Route argument; both the machine getter and chatSyncJob's filter key on this id.
     */
    private val instanceId = savedStateHandle.toRoute<AiChat>().instanceId
    /**
     * Kept mutable because commitInitialPrompt sets it to null after use, so the initial prompt is
     * emitted at most once.
     */
    internal var modelId: String? = savedStateHandle.toRoute<AiChat>().modelId

    /**
     * Created with no replay and no buffer, so an event emitted while no job is collecting is
     * dropped, and emit suspends until each current collector has taken it.
     */
    private val _events = MutableSharedFlow<AiChatEvent>()
    internal val events: SharedFlow<AiChatEvent> = _events.asSharedFlow()

    override val container: Container<ChatState, ChatEvent> = run {
        val initialInstance = Instance.EMPTY

        val textFieldState = TextFieldState()

        // Availability is checked only once, when the container is built.
        val initialSpeechToTextState = if (availabilityChecker.isOnDeviceAvailable()) {
            SpeechToTextState.Idle
        } else {
            SpeechToTextState.Unavailable
        }

        // subscriptionTier is a snapshot of the service's current value, and
        // isInitialPromptProcessing starts true only when the route carried a modelId, which
        // commitInitialPrompt later consumes.
        val initialState = ChatState(
            instance = initialInstance,
            events = emptyList(),
            instanceMachineState = InstanceState(),
            isAiThinking = false,
            speechToTextState = initialSpeechToTextState,
            currentTextState = textFieldState,
            subscriptionTier = subscriptionService.subscriptionTier.value,
            instanceUsage = InstanceUsage.DEFAULT_USAGE,
            isUsageLoading = false,
            showInitialLoadingScreen = false,
            didShowInitialLoadingScreen = false,
            isInitialPromptProcessing = modelId != null,
            selectedTab = ChatTab.defaultTab(),
            consoleMessages = emptyList(),
            showLoadingHints = false,
        )

        viewModelScope.container<ChatState, ChatEvent>(initialState = initialState) {
            // coroutineScope keeps the container's creation block running until every launched job
            // ends, and an exception thrown in one job cancels the others.
            coroutineScope {
                launch { startSessionJob() }
                launch { chatPreloadJob() }
                launch { chatSyncJob() }
                launch { chatRefreshJob() }
                launch { chatLoadJob() }
                launch { chatSaveJob() }
                launch { ResultCollector(this@AiChatViewModel)(this@container) }
                launch { StateCollector(this@AiChatViewModel)(this@container) }
                launch { ActionCollector(this@AiChatViewModel)(this@container) }
                launch { StateFlowCollector(this@AiChatViewModel)(this@container) }
                // These two are wrapped in repeatOnSubscription, so they run only while the
                // container's state has subscribers and start again on each new subscription; the
                // jobs launched above run regardless.
                launch { this@container.repeatOnSubscription(ObserveStateSuspend(this@AiChatViewModel, this@container, null)) }
                launch { this@container.repeatOnSubscription(CollectPipelineSuspend(this@AiChatViewModel, this@container, null)) }
            }
        }
    }

    /**
     * Each collectIn overload starts a new intent and returns its Job at once, so the caller does
     * not wait for the job to finish.
     */
    internal fun collectIn(transformer: suspend Syntax<ChatState, ChatEvent>.() -> Unit): Job =
        intent(transformer = transformer)

    internal fun collectIn(job: StateObserverJob): Job = intent { job(this) }

    internal fun collectIn(job: ShareProjectJob): Job = intent { job(this) }

    internal fun collectIn(job: ShareEventJob): Job = intent { job(this) }

    internal fun collectIn(job: PrepareMessageJob): Job = intent { job(this) }

    internal fun collectIn(job: DisconnectJob): Job = intent { job(this) }

    internal fun collectIn(job: SelectTabJob): Job = intent { job(this) }

    /** Runs job inside the calling intent and returns when it is done. */
    internal suspend fun awaitIn(job: SendChatMessageJob) = subIntent { job(this) }

    internal suspend fun awaitIn(job: ClearCacheIntentJob) = subIntent { job(this) }

    /**
     * The same container object, exposed under a second name as a JVM field.
     */
    @JvmField
    val uiState: Container<ChatState, ChatEvent> = container

    internal val analytics: AnalyticsTracker get() = instanceAnalytics

    internal val dispatcher: CoroutineDispatcher get() = scope

    /** Reconnects when the socket is down, else asks the server for the chat status again. */
    internal suspend fun executeStartSession(event: AiAction.StartSession) = subIntent { DisconnectJob(this@AiChatViewModel)(this) }

    /** The snackbar's Retry: starts the session again. */
    fun onRetry() {
        // startSessionJob collects this event and runs executeStartSession; if that job is not
        // collecting yet, the event is lost.
        viewModelScope.launch { _events.emit(AiAction.StartSession) }
    }

    /** Leaving the screen: the machine is torn down and the socket closed. */
    fun onLeave() {
        // The teardown event reaches the machine through chatRefreshJob, while the closer runs in
        // its own intent, and neither waits for the other.
        viewModelScope.launch { _events.emit(InstanceAction.RequestTeardown) }
        intent { ConnectionCloser(this@AiChatViewModel, null).invoke(this, null) }
    }

    /** The route's app id: the chat shows that app only. */
    internal val routeInstanceId: String get() = instanceId

    /** Opening the chat: fetches the route's app, which chatSyncJob takes in; a failure ends the chat. */
    internal fun loadInstance(): Job = intent {
        try {
            instancesRepository.fetchInstance(Instance.EMPTY.copy(id = instanceId))
        } catch (e: Exception) {
            // Any exception is logged and turned into the InitFailed side effect for the UI, and
            // ChatState is left unchanged.
            Logger.d(e, "error loading app")
            postSideEffect(InitFailed)
        }
    }

    /** The prompt the app was created from is committed once, when its machine is Active. */
    internal suspend fun commitInitialPrompt() {
        // A null modelId means there was no initial prompt or it was already committed, so the
        // method returns without waiting.
        val prompt = modelId ?: return
        // Suspends until the container state shows the machine Active; if it never becomes Active,
        // this call never returns.
        container.stateFlow.first { it.instanceState.state == InstanceMachineState.Active }
        // Cleared before emitting, so a later call returns at the early exit instead of committing
        // the prompt twice.
        modelId = null
        // chatSaveJob picks this up and dispatches it to the machine only if the state is still
        // Active when the event arrives.
        _events.emit(AiAction.CommitInput(prompt))
    }

    /** Loads the usage that the prompt input is limited by. */
    internal fun loadUsage(): Job = intent {
        // isUsageLoading is set before the fetch and cleared afterwards, on success and failure
        // alike.
        reduce { state.copy(isUsageLoading = true) }
        // On failure the previous usage is kept, which is InstanceUsage.DEFAULT_USAGE until a
        // fetch has succeeded.
        val usage = try { usageApi.fetchUsage() } catch (e: Exception) { Logger.d(e, "error loading usage"); state.instanceUsage }
        reduce { state.copy(instanceUsage = usage, isUsageLoading = false) }
    }

    // One machine per instance id, created on first use.
    internal val machine: InstanceMachine
        get() {
            // The registry's map is shared, so view models for the same instance id share one
            // machine; a new machine is stored before it is returned, so later reads find it.
            val machines = instanceMachineFactory.machines
            if (machines.containsKey(instanceId)) {
                return machines.getValue(instanceId)
            }
            val machine = instanceMachineFactory.machineProvider.get()
            machines[instanceId] = machine
            return machine
        }

    /**
     * getMachine lets Java callers reach the machine getter as a static method.
     */
    companion object {
        @JvmStatic
        fun getMachine(viewModel: AiChatViewModel): InstanceMachine = viewModel.machine
    }
}
