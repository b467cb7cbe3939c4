package app.instances.ui

import androidx.compose.foundation.text.input.TextFieldState
import app.instance.Instance
import app.speech.SpeechToTextState
import subscription.SubscriptionTier
import usage.model.InstanceUsage

/** The apps home: the apps, the prompt with its dictation, the user's tier and usage. */
data class InstancesState(
    val instances: List<Instance>,
    val speechState: SpeechToTextState,
    val textFieldState: TextFieldState,
    val subscriptionTier: SubscriptionTier,
    val isLoading: Boolean,
    val usage: InstanceUsage,
)

/** A failed request of the apps home, for the screen to report. */
data class ViewModelFailure(val throwable: Throwable)

/** What a row of the apps list hands its callbacks: the row's app. */
typealias ItemEvent = Instance

typealias Logger = logging.Logger
