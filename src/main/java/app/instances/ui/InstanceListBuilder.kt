/*
 * Builds the instances list content: a header, the prompt card and, only when there are saved
 * instances, a tip followed by one row per instance. The class is itself a function of
 * LazyListScope, so it can be given directly as a lazy list's content. Every constructor value is
 * forwarded unchanged to the prompt card or to the rows.
 */
package app.instances.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.focus.FocusRequester
import app.instance.Instance
import app.speech.SpeechToTextState
import usage.model.UsageState

internal class InstanceListBuilder(
    private val state: UsageState,
    private val onHowToUse: () -> Unit,
    private val textFieldState: TextFieldState,
    private val speechState: SpeechToTextState,
    private val enabled: Boolean,
    private val onOpenSubscriptions: () -> Unit,
    private val focusRequester: FocusRequester,
    private val state4: () -> Unit,
    private val listState: Boolean,
    private val state5: Boolean,
    private val onInstanceClick: (Instance) -> Unit,
    private val items: List<Instance>,
    private val onItemClick: (Instance) -> Unit,
    private val onItemLongClick: (Instance) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        lazyList.item(content = InstanceItemContent.HAT_ITEM)
        // The prompt card always appears, even when items is empty.
        lazyList.item {
            InstanceListItem(
                state = state,
                onHowToUse = onHowToUse,
                textFieldState = textFieldState,
                speechState = speechState,
                enabled = enabled,
                onOpenSubscriptions = onOpenSubscriptions,
                focusRequester = focusRequester,
                state4 = state4,
                listState = listState,
                state5 = state5,
                onInstanceClick = onInstanceClick
            )
        }

        if (items.isNotEmpty()) {
            lazyList.item(content = InstanceItemContent.TEXT_ITEM)
            // Ids act as keys, so each must be unique in the list; Compose keeps a row's state
            // with its instance when the list reorders.
            lazyList.items(items, key = { it.id }) { instance ->
                InstanceRow(instance, onItemClick, onItemLongClick)
            }
        }
    }
}
