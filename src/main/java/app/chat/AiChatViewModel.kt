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
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import usage.model.InstanceUsage

internal class AiChatViewModel(
    savedStateHandle: SavedStateHandle,
    internal val instancesRepository: InstancesRepository,
    private val instanceMachineFactory: InstanceRegistry,
    internal val availabilityChecker: AvailabilityChecker,
    internal val scope: CoroutineDispatcher,
    internal val subscriptionService: SubscriptionService,
    private val usageApi: UsageApi,
    private val instanceAnalytics: AnalyticsTracker,
    private val userPreferences: UserPreferences,
) : ViewModel(), ContainerHost<AiChatState, Nothing> {

    /**
     * The route is read once, so this view model stays bound to one instance id for its whole
     * life.
     */
    private val instanceId = savedStateHandle.toRoute<AiChat>().instanceId
    /**
     * Read at construction, so the initial showNewChat and isInteractive flags reflect only the
     * route's model id.
     */
    internal var modelId: String? = savedStateHandle.toRoute<AiChat>().modelId

    /**
     * No replay and no buffer, so emit suspends until every collector takes the event, and events
     * sent before the collectors start are lost.
     */
    private val _events = MutableSharedFlow<AiChatEvent>()
    internal val events: SharedFlow<AiChatEvent> = _events.asSharedFlow()

    override val container: Container<AiChatState, Nothing> = run {
        val initialInstance = Instance.EMPTY

        val textFieldState = TextFieldState()

        // Availability is checked once here and is not rechecked later.
        val initialSpeechToTextState = if (availabilityChecker.isOnDeviceAvailable()) {
            SpeechToTextState.Idle
        } else {
            SpeechToTextState.Unavailable
        }

        // The subscription tier is a snapshot of the status value at construction.
        val initialState = AiChatState(
            instance = initialInstance,
            inputText = emptyList(),
            instanceState = InstanceState(),
            isExecuting = false,
            speechToTextState = initialSpeechToTextState,
            textFieldState = textFieldState,
            subscriptionTier = subscriptionService.status.value,
            usage = InstanceUsage.DEFAULT_USAGE,
            showTips = false,
            showNewChat = modelId != null,
            isInteractive = modelId != null,
            showBanner = false,
            visibleBlockDisplayType = ChatDisplayType.AiChat,
            aiTasks = emptyList(),
            showAutomationHelp = false,
        )

        viewModelScope.container<AiChatState, Nothing>(initialState = initialState) {
            // coroutineScope waits on all six collectors, and a failure in one cancels the rest.
            coroutineScope {
                launch { startSessionJob() }
                launch { chatPreloadJob() }
                launch { chatSyncJob() }
                launch { chatRefreshJob() }
                launch { chatLoadJob() }
                launch { chatSaveJob() }
            }
        }
    }

    /**
     * Lets the job extensions in other files run their work as container intents.
     */
    internal fun collectIn(transformer: suspend SimpleSyntax<AiChatState, Nothing>.() -> Unit): Job =
        intent(transformer = transformer)

    // One machine per instance id, created on first use.
    internal val machine: InstanceMachine
        get() {
            // The map belongs to the registry, so another view model with the same instance id
            // gets this same machine.
            val machines = instanceMachineFactory.machines
            if (machines.containsKey(instanceId)) {
                return machines.getValue(instanceId)
            }
            // The new machine is stored before it is returned, so later reads reuse it.
            val machine = instanceMachineFactory.machineProvider.get()
            machines[instanceId] = machine
            return machine
        }
}
