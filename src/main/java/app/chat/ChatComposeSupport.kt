/*
 * Draws the chat's preview page and exposes it to callers that hold a Composer. The
 * composer-taking functions run their composable counterparts through invokeComposable and turn a
 * null modifier into Modifier. In BrowserPreview, a LaunchedEffect runs LoadStateUpdater, which
 * writes the remembered status and visibility that decide whether SnackbarMessage shows over the
 * web view.
 */
package app.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.AiTask
import app.chat2.InstanceState
import app.playground.ConsoleLogLevel
import app.playground.ConsoleLoggingMessage
import app.playground.PlaygroundContent
import app.speech.SpeechToTextState
import app.ui.compose.invokeComposable
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.SharedFlow
import usage.model.UsageState

/** drawChatInput called in the compiled form (PagerContent). */
internal fun drawChatInput(
    conversation: InstanceState,
    sending: Boolean,
    replying: Boolean,
    submit: Boolean,
    isVoiceListening: TextFieldState,
    onBack: ClickCallback,
    onClick: ClickCallback,
    onMicClick: ClickCallback,
    holdUntil: SpeechToTextState,
    expiresAt: UsageState,
    billing: Boolean,
    ready: Boolean,
    buttonState: Boolean,
    recoverable: ClickCallback,
    onRefresh: Modifier?,
    composer: Composer,
    requirement: Int,
    defaults: Int,
) = invokeComposable(composer) {
    // Passes the fifteen content arguments to the composable overload; composer, requirement and
    // defaults go no further.
    drawChatInput(
        conversation, sending, replying, submit, isVoiceListening, onBack, onClick, onMicClick, holdUntil,
        expiresAt, billing, ready, buttonState, recoverable, onRefresh ?: Modifier,
    )
}

/** The preview page called in the compiled form (PagerContent). */
internal fun browserPreview(
    url: String,
    onOpen: ClickCallback,
    onClose: ClickCallback,
    onShare: (Any?) -> Unit,
    onRestart: (Any?) -> Unit,
    isCurrentPage: Boolean,
    scope: SharedFlow<Unit>,
    state: Boolean,
    status: AiTask?,
    ready: Boolean,
    error: Boolean,
    onError: ClickCallback,
    onRefresh: Modifier?,
    composer: Composer,
    requirement: Int,
) = invokeComposable(composer) {
    // Arguments pass by position, so onClose arrives as BrowserPreview's onShare, onShare as its
    // console callback and onRestart as its scrolling switch.
    BrowserPreview(url, onOpen, onClose, onShare, onRestart, isCurrentPage, scope, state, status, ready, error, onError, onRefresh ?: Modifier)
}

/**
 * The live preview: the app's preview URL in a web view, with the status snackbar of the AI's
 * work at the bottom (Working, a task, Done, or the error with Retry after a delay).
 */
@Composable
internal fun BrowserPreview(
    url: String,
    onOpenInBrowser: ClickCallback,
    onShare: ClickCallback,
    onConsoleMessage: (Any?) -> Unit,
    setParentScrolling: (Any?) -> Unit,
    isCurrentPage: Boolean,
    refreshPreview: SharedFlow<Unit>,
    showError: Boolean,
    task: AiTask?,
    ready: Boolean,
    busy: Boolean,
    onRetry: ClickCallback,
    modifier: Modifier = Modifier,
) {
    // The snackbar comes after the web view in this Box, so it is drawn over it.
    Box(modifier.fillMaxSize()) {
        // The outer modifier stays on the Box; the web view gets a plain Modifier.
        PlaygroundContent(
            url = url,
            onShareClick = { onShare() },
            onNewConsoleMessage = { message ->
                if (message != null) {
                    // Only the ERROR level maps to Error; every other level, such as a warning, is
                    // passed on as Log.
                    val level = if (message.messageLevel() == android.webkit.ConsoleMessage.MessageLevel.ERROR) ConsoleLogLevel.Error else ConsoleLogLevel.Log
                    onConsoleMessage(ConsoleLoggingMessage(message.message(), level, message.sourceId()))
                }
                false
            },
            onOpenInBrowserClick = onOpenInBrowser,
            setParentHorizontalScrollingEnabled = { setParentScrolling(it) },
            hasContent = isCurrentPage,
            refreshPreview = refreshPreview,
            modifier = Modifier,
        )
        // The status that LoadStateUpdater picked, null until it picks one; remembered so that
        // recomposition keeps it.
        val status = remember { mutableStateOf<Any?>(null) }
        // Whether that status is shown right now; LoadStateUpdater writes this too.
        val visible = remember { mutableStateOf(false) }
        // A change of showError, task or busy cancels the running update and starts a new one with
        // the new values.
        LaunchedEffect(showError, task, busy) {
            LoadStateUpdater(showError, task, busy, status, visible)(this)
        }
        // Null means no status has been picked yet, so nothing is shown.
        val current = status.value as ChatStatus?
        if (ready && visible.value && current != null) {
            // Needs the page ready, visible set and a status; only ErrorState.INSTANCE gets
            // onRetry, so only the error shows a Retry button.
            SnackbarMessage(current, if (current == ErrorState.INSTANCE) onRetry else null, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/** The status snackbar; only the error offers [onRetry]. */
@Composable
internal fun SnackbarMessage(status: ChatStatus, onRetry: ClickCallback?, modifier: Modifier = Modifier) {
    // A null onRetry leaves the action slot null, giving a snackbar with text only.
    Snackbar(
        modifier = modifier.padding(16.dp),
        action = onRetry?.let { retry -> { TextButton(onClick = retry) { Text(stringResource(2131820587)) } } },
    ) { Text(status.content()) }
}

/**
 * Static entry points for callers that hold a Composer, plus the delay of the Done snackbar.
 */
object PreviewSnackbars {
    /** How long the Done status stays. */
    val snackbarDelay = 1500.milliseconds

    /**
     * A null modifier becomes Modifier; changed is not passed on.
     */
    @JvmStatic
    fun snackbarMessage(status: ChatStatus, onRetry: ClickCallback?, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { SnackbarMessage(status, onRetry, modifier ?: Modifier) }

    /**
     * Forwards every argument unchanged to the top-level browserPreview, so the same positional
     * mapping to BrowserPreview applies.
     */
    @JvmStatic
    fun browserPreview(
        url: String, onOpen: ClickCallback, onClose: ClickCallback, onShare: (Any?) -> Unit, onRestart: (Any?) -> Unit,
        isCurrentPage: Boolean, scope: SharedFlow<Unit>, state: Boolean, status: AiTask?, ready: Boolean, error: Boolean,
        onError: ClickCallback, modifier: Modifier?, composer: Composer, changed: Int,
    ) = app.chat.browserPreview(url, onOpen, onClose, onShare, onRestart, isCurrentPage, scope, state, status, ready, error, onError, modifier, composer, changed)
}
