/*
 * Puts the instance prompt inside a usage card and passes every prompt argument through unchanged.
 */
package app.instances.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.design.tokens.LocalDimens
import app.instance.Instance
import app.speech.SpeechToTextState
import usage.model.UsageState

@Composable
internal fun InstanceListItem(
    state: UsageState,
    onHowToUse: () -> Unit,
    textFieldState: TextFieldState,
    speechState: SpeechToTextState,
    enabled: Boolean,
    onOpenSubscriptions: () -> Unit,
    focusRequester: FocusRequester,
    state4: () -> Unit,
    listState: Boolean,
    state5: Boolean,
    onInstanceClick: (Instance) -> Unit
) {
    // Arguments are positional: the usage state, a fixed true, the how-to-use callback, the prompt
    // as the card's content, then a modifier that pads the card by the medium spacing from
    // LocalDimens, read at composition.
    UsageCard(
        state,
        true,
        onHowToUse,
        {
            // The prompt is passed as a composable lambda for the card to place.
            InstancePrompt(
                textFieldState,
                speechState,
                enabled,
                onOpenSubscriptions,
                focusRequester,
                state4,
                listState,
                state5,
                onInstanceClick
            )
        },
        Modifier.padding(LocalDimens.current.spacing.medium)
    )
}
