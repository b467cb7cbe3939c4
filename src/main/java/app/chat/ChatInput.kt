package app.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.speech.SpeechToTextState
import app.voice.SpeechButtons
import usage.model.UsageAvailable
import usage.model.UsageState

/**
 * The prompt field with the dictation and send buttons. Send is off while the AI works, while
 * usage loads and for a blank prompt.
 */
@Composable
internal fun ChatInput(
    chatInFlight: Boolean,
    chatInputState: TextFieldState,
    speechToTextState: SpeechToTextState,
    usageLoading: Boolean,
    onSpeechToTextClick: ClickCallback,
    onChatMessageSent: ClickCallback,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            state = chatInputState,
            modifier = Modifier.weight(1f).semantics { contentDescription = "prompt" },
        )
        if (speechToTextState != SpeechToTextState.Unavailable) {
            SpeechButtons.SpeechToTextButton(speechToTextState, onSpeechToTextClick)
        }
        Button(
            onClick = onChatMessageSent,
            enabled = !chatInFlight && !usageLoading && chatInputState.text.isNotBlank(),
            modifier = Modifier.semantics { contentDescription = "send" },
        ) { Text("\u27A4") }
    }
}

/**
 * Shows [content] while usage allows prompts; at a limit, a card in its place opens the paywall
 * ([onLimitClick]).
 */
@Composable
internal fun DialogComposable(
    usageState: UsageState,
    loading: Boolean,
    onLimitClick: ClickCallback,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier) {
        if (usageState == UsageAvailable || loading) content() else drawSettingsRow(onLimitClick)
    }
}
