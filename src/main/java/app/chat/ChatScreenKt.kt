/*
 * Lets code that holds a Composer call the chat screen's composables. Each method runs its
 * composable through invokeComposable with that composer and never reads changed. Where a modifier
 * may be null, it falls back to Modifier. Where a defaults mask is passed, the bit at the
 * modifier's parameter position picks the default modifier, whatever was passed.
 */
package app.chat

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chat2.AiTask
import app.chat2.ChatDialog
import app.chat2.InstanceState
import app.markdown.MarkdownText
import app.speech.SpeechToTextState
import app.ui.compose.invokeComposable
import usage.model.UsageState

/**
 * The chat screen's composables in the compiled form (explicit composer and changed flags), under
 * the class name that the restart lambdas call them by. A set bit of defaults means the default.
 */
object ChatScreenKt {
    /**
     * A null modifier becomes Modifier; changed is not used.
     */
    @JvmStatic
    fun drawSettingsRow(onSettingsClick: ClickCallback, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.chat.drawSettingsRow(onSettingsClick, modifier ?: Modifier) }

    @JvmStatic
    fun drawActionRow(
        onClick: ClickCallback, titleRes: Int, iconRes: Int, iconTint: Long, actionRes: Int, actionIconRes: Int,
        modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        // Color wraps its packed ULong, so toULong keeps the Long's bits unchanged. Modifier is
        // the seventh parameter (index 6), so defaults 64 (1 shl 6) picks Modifier even if a
        // non-null modifier was passed.
        app.chat.drawActionRow(
            onClick, titleRes, iconRes, Color(iconTint.toULong()), actionRes, actionIconRes,
            if (defaults and 64 != 0) Modifier else modifier ?: Modifier,
        )
    }

    /**
     * There is no defaults mask here, so only a null modifier falls back to Modifier.
     */
    @JvmStatic
    fun drawMessageStatus(
        dialog: ChatDialog, dismissible: Boolean, cancelable: Boolean, onDismiss: ClickCallback, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) { app.chat.drawMessageStatus(dialog, dismissible, cancelable, onDismiss, modifier ?: Modifier) }

    @JvmStatic
    fun drawChatInput(
        instanceState: InstanceState, chatInFlight: Boolean, userIsTyping: Boolean, hideNewChatOptions: Boolean,
        chatInputState: TextFieldState, onChatMessageSent: ClickCallback, onPreviewVersionClick: ClickCallback,
        onSpeechToTextClick: ClickCallback, speechToTextState: SpeechToTextState, usageState: UsageState,
        fieldEnabled: Boolean, showAiTips: Boolean, enablePrompts: Boolean, onTryToFixClick: ClickCallback,
        modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        // Modifier is the fifteenth parameter (index 14), so defaults 16384 (1 shl 14) picks
        // Modifier over the one passed.
        app.chat.drawChatInput(
            instanceState, chatInFlight, userIsTyping, hideNewChatOptions, chatInputState, onChatMessageSent,
            onPreviewVersionClick, onSpeechToTextClick, speechToTextState, usageState, fieldEnabled, showAiTips,
            enablePrompts, onTryToFixClick, if (defaults and 16384 != 0) Modifier else modifier ?: Modifier,
        )
    }

    /** A block of markdown text. */
    @JvmStatic
    fun drawTextBlock(text: String, composer: Composer, changed: Int) = invokeComposable(composer) { MarkdownText(text) }

    /** A finished response with its try-again row. */
    @JvmStatic
    fun drawErrorDetails(task: AiTask, composer: Composer, changed: Int) =
        invokeComposable(composer) { drawSummaryItem(task, showActions = true, showHeader = true, onTryAgainClick = {}) }

    /** The assistant's avatar and name. */
    @JvmStatic
    fun drawIconMessage(modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { drawAssistantHeader(modifier ?: Modifier) }

    /** The empty chat: the welcome message. */
    @JvmStatic
    fun drawEmptyState(modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { drawWelcomeMessage(modifier ?: Modifier) }
}
