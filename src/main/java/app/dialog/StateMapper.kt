/*
 * Acts as one function object whose behavior is chosen by an integer kind, so a single class
 * serves many call sites. Some kinds return Unit or Modifier no matter what input they get. Others
 * transform their argument: they cast it, halve an Int, format a log line or animate a Modifier.
 * Kinds 14 to 19, 26, 28 and the fallback treat the argument as an Orbit IntentContext and return
 * a copied ChatInputState or ChatState with some fields changed.
 */
package app.dialog

import org.orbitmvi.orbit.syntax.IntentContext
import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier
import app.chat.ChatState
import app.chat.ChatTab
import app.design.swatch.Swatch
import app.input.ChatInputState
import app.instance.Instance
import app.playground.ConsoleLoggingMessage
import app.speech.SpeechToTextState
import M1.n

internal class StateMapper(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type it expects, so a mismatched argument throws
        // ClassCastException.
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> (p1 as Swatch).iterator()
            4 -> p1
            // Returns a Boolean that is true only for a null argument.
            5 -> p1 == null
            6 -> {
                M1.s_2.h(p1 as M1.u)
                Unit
            }
            7 -> {
                (p1 as M1.j_2).n(M1.q_2.h, Unit)
                Unit
            }
            8, 9, 10, 11 -> Modifier
            12 -> Unit
            13 -> (p1 as Instance).id
            // These reducers read the current state from the context and return a modified copy,
            // leaving the original state object unchanged.
            14 -> ((p1 as IntentContext<*>).state as ChatInputState)
                .copy(isLoading = true)
            15 -> ((p1 as IntentContext<*>).state as ChatInputState)
                .copy(inputState = I0.h_2())
            16 -> ((p1 as IntentContext<*>).state as ChatInputState)
                .copy(isLoading = false)
            17 -> ((p1 as IntentContext<*>).state as ChatInputState)
                .copy(speechToTextState = SpeechToTextState.Error)
            18 -> ((p1 as IntentContext<*>).state as ChatInputState)
                .copy(speechToTextState = SpeechToTextState.Recording)
            19 -> ((p1 as IntentContext<*>).state as ChatInputState)
                .copy(speechToTextState = SpeechToTextState.Idle)
            20 -> (p1 as Modifier).animateContentSize()
            // Integer division rounds toward zero, so 7 gives 3 and -7 gives -3.
            21, 22, 23, 24 -> (p1 as Int) / 2
            // Looking up the entry and taking its ordinal returns the same index, but an index
            // outside the entries throws.
            25 -> ChatTab.entries[p1 as Int]
                .ordinal
            26 -> ((p1 as IntentContext<*>).state as ChatState)
                .copy(hasImageInput = true)
            27 -> {
                // A message with method "log" and text "ready" gives "log: ready".
                val message = p1 as ConsoleLoggingMessage
                "${message.method}: ${message.message}"
            }
            28 ->
                ((p1 as IntentContext<*>).state as ChatState).copy(isLoadingModels = true, models = emptyList())
            else -> {
                val state = (p1 as IntentContext<*>).state as ChatState
                state.copy(showInfoDialog = !state.showInfoDialog)
            }
        }
    }
}
