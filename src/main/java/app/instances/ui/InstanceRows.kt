package app.instances.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.instance.Instance
import app.speech.SpeechToTextState
import app.ui.util.CreatePromptInput
import components.AppCard
import ui.instance.list.InstanceListItems
import ui.instance.list.UsageLimitMessage
import usage.model.UsageState

/** A row of the apps list: a click opens the app, its menu button reports it to [onLongClick]. */
@Composable
internal fun InstanceRow(instance: Instance, onClick: (Instance) -> Unit, onLongClick: (Instance) -> Unit) =
    InstanceListItems.InstanceListItem(instance, onClick, onLongClick, Modifier, currentComposer, 0)

/** The prompt's card: [content], then the limit the usage [state] reached, if any. */
@Composable
internal fun UsageCard(state: UsageState, showSupport: Boolean, onHowToUse: () -> Unit, content: @Composable () -> Unit, modifier: Modifier) =
    AppCard(modifier) {
        Column {
            content()
            state.limit?.let { limit -> Box { UsageLimitMessage(showSupport, limit)(this, currentComposer, 0) } }
        }
    }

/** The prompt to create an app, as the create screen draws it. */
@Composable
internal fun InstancePrompt(
    textFieldState: TextFieldState,
    speechState: SpeechToTextState,
    enabled: Boolean,
    onSpeechClick: () -> Unit,
    focusRequester: FocusRequester,
    onCreate: () -> Unit,
    autoFocus: Boolean,
    showSuggestions: Boolean,
    onInstanceClick: (Instance) -> Unit,
) = CreatePromptInput(textFieldState, speechState, enabled, onSpeechClick, focusRequester, onCreate, autoFocus, showSuggestions) {}
