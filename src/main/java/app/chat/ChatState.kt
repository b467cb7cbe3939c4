/*
 * Holds the whole chat screen state as one immutable value: the instance, pending one-shot events,
 * the instance machine's state, speech and text input, usage and subscription data, and screen
 * flags. Intent jobs read it through collector.value and replace it with copy(...) inside
 * collector.update. Three flags, isLoadingInstance, needsAttention and isBusy, are derived from
 * the other fields.
 */
package app.chat

import app.instance.Instance
import app.chat2.InstanceState
import app.speech.SpeechToTextState
import app.instance.message.AppStatus
import app.websocket.ConnectionState
import androidx.compose.foundation.text.input.TextFieldState
import app.playground.ConsoleLoggingMessage
import subscription.SubscriptionTier
import usage.model.InstanceUsage

data class ChatState(
    val instance: Instance,
    val events: List<ChatEvent>,
    val instanceMachineState: InstanceState,
    val isAiThinking: Boolean,
    val speechToTextState: SpeechToTextState,
    val currentTextState: TextFieldState,
    val subscriptionTier: SubscriptionTier,
    val instanceUsage: InstanceUsage,
    val isUsageLoading: Boolean,
    val showInitialLoadingScreen: Boolean,
    val didShowInitialLoadingScreen: Boolean,
    val isInitialPromptProcessing: Boolean,
    val selectedTab: ChatTab,
    val consoleMessages: List<ConsoleLoggingMessage>,
    val showLoadingHints: Boolean,
    val showError: Boolean = false,
    val hasImageInput: Boolean = false,
    val isLoadingModels: Boolean = false,
    val models: List<String> = emptyList(),
    val showInfoDialog: Boolean = false,
) {
    /**
     * Alias of instanceMachineState, read again on each access.
     */
    val instanceState: InstanceState get() = instanceMachineState

    /**
     * These derived flags are stored values computed in each constructor call, so every copy()
     * recomputes them. Because they sit outside the primary constructor, they take no part in
     * equals, hashCode or copy. This one is true only while chat history is empty and the app is
     * not Running or is installing packages. For example, an empty history with status Running and
     * no install gives false, and any non-empty history gives false.
     */
    val isLoadingInstance: Boolean =
        instanceMachineState.chatHistory.isEmpty() &&
                (instanceMachineState.appStatus != AppStatus.Running || instanceMachineState.isInstallingPackages)
    /**
     * True if any single condition holds, and any websocket state other than Connected counts.
     */
    val needsAttention: Boolean =
        instanceMachineState.currentAiResponse != null ||
                instanceMachineState.isInstallingPackages ||
                isLoadingInstance ||
                instanceMachineState.websocketState != ConnectionState.Connected ||
                isAiThinking
    /**
     * True if needsAttention is true or usage data is still loading.
     */
    val isBusy: Boolean = needsAttention || isUsageLoading

    /**
     * Prints under the label State and covers the fields through showLoadingHints; the defaulted
     * fields after it and the derived flags are not printed.
     */
    override fun toString(): String =
        "State(instance=" + instance + ", events=" + events + ", instanceMachineState=" + instanceMachineState +
                ", isAiThinking=" + isAiThinking + ", speechToTextState=" + speechToTextState +
                ", currentTextState=" + currentTextState + ", subscriptionTier=" + subscriptionTier +
                ", instanceUsage=" + instanceUsage + ", isUsageLoading=" + isUsageLoading +
                ", showInitialLoadingScreen=" + showInitialLoadingScreen +
                ", didShowInitialLoadingScreen=" + didShowInitialLoadingScreen +
                ", isInitialPromptProcessing=" + isInitialPromptProcessing + ", selectedTab=" + selectedTab +
                ", consoleMessages=" + consoleMessages + ", showLoadingHints=" + showLoadingHints + ")"
}
