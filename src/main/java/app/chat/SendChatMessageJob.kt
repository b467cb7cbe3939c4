/*
 * Sends a chat message. It stops an active recording, empties the input field, and launches
 * ErrorReportAction on the machine with the message. It then records analytics and emits
 * PromptCountReached when the prompt count reads exactly 3.
 */
package app.chat

import mvi.IntentScope
import androidx.compose.foundation.text.input.TextFieldState
import app.analytics.PromptSentEvent
import app.speech.SpeechToTextState
import app.chat2.ErrorReportAction
import app.util.Logger

class SendChatMessageJob(private val viewModel: AiChatViewModel, val message: String) {
    suspend operator fun invoke(collector: IntentScope) {
        try {
            // StateObserverJob turns Recording into Idle, so dictation stops before the field is
            // replaced.
            if (collector.value.speechToTextState == SpeechToTextState.Recording) {
                viewModel.collectIn(StateObserverJob(viewModel))
            }
            collector.update { copy(currentTextState = TextFieldState()) }

            val machine = AiChatViewModel.getMachine(viewModel)
            machine.launchIn(
                ErrorReportAction(
                    instance = null,
                    chatMessage = message,
                    machine = machine,
                )
            )
            viewModel.analytics.track(PromptSentEvent(message))
            val promptCount = viewModel.userPreferences.promptCount()
            // Emits only when the count equals 3, not for counts above it.
            if (promptCount == 3) collector.emit(PromptCountReached)
        } catch (e: Exception) {
            Logger.d(e, "error sending chat message")
        }
    }
}
