/*
 * Renders the prompt field with trailing actions: a microphone button while speech-to-text is
 * available, then a create button. The keyboard action and the create button both lead to onDone.
 * The keyboard path checks isCreateEnabled itself, while the button relies on its enabled flag.
 */
package input

import ai.instance.appbuilder.android.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dialog.ButtonStyle
import app.dialog.TextField
import app.speech.SpeechToTextState
import components.IconButton

/** The prompt field: dictation while speech is available, and a create button at the end. */
@Composable
fun PromptTextField(
    state: TextFieldState,
    placeholder: String,
    speechToTextState: SpeechToTextState,
    isCreateEnabled: Boolean,
    keyboardOptions: KeyboardOptions,
    onSpeechToTextClick: () -> Unit,
    onDone: () -> Unit,
    iconRes: Int,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) = TextField(
    state,
    modifier.fillMaxWidth(),
    placeholder = placeholder,
    keyboardOptions = keyboardOptions,
    action = KeyboardActionHandler { if (isCreateEnabled) onDone() },
    focusRequester = focusRequester,
    trailingIcon = {
        if (speechToTextState != SpeechToTextState.Unavailable) {
            // Only the description depends on the recording state: the same microphone icon starts
            // or stops dictation, and every click goes to onSpeechToTextClick.
            val recording = speechToTextState == SpeechToTextState.Recording
            // Shown for every state except Unavailable, Recording included.
            IconButton(
                onSpeechToTextClick, painterResource(R.drawable.ic_mic),
                stringResource(if (recording) R.string.speech_stop_description else R.string.speech_start_description),
            )
        }
        IconButton(onDone, painterResource(iconRes), null, style = ButtonStyle.Primary, enabled = isCreateEnabled)
    },
)
