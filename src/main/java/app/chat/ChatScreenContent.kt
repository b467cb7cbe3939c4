/*
 * Builds one app's chat screen and connects it to its view model. The top row holds back, the tab
 * row and restart, above a horizontal pager with one page per ChatTab entry. The selected tab in
 * ChatState and the pager's page are kept in step by two effects: one keyed on state.selectedTab
 * and one keyed on the pager's settled page, which reports through onTabSelected. AiChatRoute
 * collects the view model's state and side effects, turns each callback into a view model job, and
 * calls onLeave when it leaves composition.
 */
package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.analytics.EventMethod
import app.ui.theme.DeferredAction
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import options.TabOptions
import org.orbitmvi.orbit.syntax.Syntax

/** A tab reached by swiping the pager, for EditorViewSwitched. */
internal object TabSwiped : EventMethod("swipe")

/**
 * The chat screen of one app: the tabs, then the chat page (list and prompt input) and the live
 * preview page side by side in a pager.
 */
@Composable
internal fun ChatScreenContent(
    state: ChatState,
    onSendClick: ClickCallback,
    onSpeechToTextClick: ClickCallback,
    onShare: (Any?) -> Unit,
    onOpenInBrowser: (Any?) -> Unit,
    onRestart: ClickCallback,
    onBack: ClickCallback,
    onTabSelected: (Any?, Any?) -> Unit,
    onConsoleMessage: (Any?) -> Unit,
    onRetry: ClickCallback,
    refreshPreview: SharedFlow<Unit>,
    modifier: Modifier = Modifier,
) {
    /**
     * A tab's ordinal is its page index, so the enum order is the page order: Code is page 0 and
     * Preview is page 1, and the page count comes from ChatTab.entries.
     */
    val pagerState = rememberPagerState(initialPage = state.selectedTab.ordinal) { ChatTab.entries.size }
    /**
     * This is handed to PagerContent so a page can turn swiping off. The pager casts it to
     * Boolean, so it must only ever hold a Boolean.
     */
    val scrollEnabled = remember { mutableStateOf<Any?>(true) }
    /**
     * Keyed on the selected tab, so this block restarts on each tab change and any earlier run is
     * cancelled.
     */
    LaunchedEffect(state.selectedTab) { ModeSwitcher(pagerState, state)(this) }
    /**
     * Keyed on settledPage, so this runs once a swipe or scroll comes to rest, not on every frame
     * of a drag.
     */
    LaunchedEffect(pagerState.settledPage, block = PreferenceSyncer(onTabSelected, pagerState, null) as suspend CoroutineScope.() -> Unit)
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The label is a single glyph, so the semantics give accessibility services a name for
            // the button.
            TextButton(onClick = onBack, modifier = Modifier.semantics { contentDescription = "back" }) { Text("\u2039") }
            // The indicator follows the state's tab, not the pager's current page, so it moves
            // only once the state changes.
            TabRow(selectedTabIndex = state.selectedTab.ordinal, modifier = Modifier.weight(1f)) {
                // A tap only reports the choice through onTabSelected; the pager is not scrolled
                // here.
                ChatTab.entries.forEach { tab ->
                    Tab(
                        selected = tab == state.selectedTab,
                        onClick = { onTabSelected(tab, TabOptions.DEFAULT) },
                        text = { Text(stringResource(if (tab == ChatTab.Code) 2131820691 else 2131820700)) },
                    )
                }
            }
            TextButton(onClick = onRestart, modifier = Modifier.semantics { contentDescription = "restart" }) { Text("\u21BB") }
        }
        // The pages are built again on each recomposition, with the current callbacks and the
        // shared scrollEnabled flag.
        val pages = PagerContent(
            state, onSendClick, onTabSelected, onSpeechToTextClick, onRetry, pagerState,
            onOpenInBrowser, onShare, onConsoleMessage, refreshPreview, scrollEnabled,
        )
        // weight(1f) gives the pager all the height left below the top row.
        @Suppress("UNCHECKED_CAST")
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = scrollEnabled.value as Boolean,
            pageContent = pages as @Composable PagerScope.(Int) -> Unit,
        )
    }
}

/**
 * The chat route: connects the view model to the screen, shows its side effects and closes the
 * app's socket on leaving.
 */
@Composable
fun AiChatRoute(navController: NavController, viewModel: AiChatViewModel = hiltViewModel()) {
    // Each new ChatState from the container recomposes the route.
    val state by viewModel.container.refCountStateFlow.collectAsState()
    val context = LocalContext.current
    val micPermission = rememberPermissionState(android.Manifest.permission.RECORD_AUDIO)
    // These three flags are remembered so they survive recomposition, and they are handed to
    // ShareEventHandler.
    val shareDone = remember { mutableStateOf(false) }
    val tipDone = remember { mutableStateOf(false) }
    val doneState = remember { mutableStateOf(false) }
    val onBack: ClickCallback = { navController.popBackStack() }
    // Keyed on the view model, so side effects are collected once per view model instance, with
    // one handler per run.
    LaunchedEffect(viewModel) {
        val handler = ShareEventHandler(context, onBack, shareDone, tipDone, doneState)
        // Toasts and activity starts belong on the main thread, whichever thread posted the effect.
        withContext(Dispatchers.Main.immediate) { viewModel.container.refCountSideEffectFlow.collect { handler(it) } }
    }
    // Keyed on Unit, so this runs once when the route enters composition.
    LaunchedEffect(Unit) { ChatLaunchBlock(viewModel, null)(this) }
    // This also runs if the view model instance changes, before the effect restarts.
    DisposableEffect(viewModel) { onDispose { viewModel.onLeave() } }
    // A MutableSharedFlow with default settings has no replay, so an emission made while no one
    // collects is dropped.
    val refreshPreview = remember { MutableSharedFlow<Unit>() }
    // Send, dictation and restart each hand a job to viewModel.collectIn; the other callbacks go
    // through the forwarding objects by their kind numbers.
    @Suppress("UNCHECKED_CAST")
    ChatScreenContent(
        state = state,
        onSendClick = { viewModel.collectIn(PrepareMessageJob(viewModel)) },
        // Dictation starts once the microphone is allowed; otherwise the tap asks for it (DeferredAction 7).
        onSpeechToTextClick = { DeferredAction(7, micPermission, { viewModel.collectIn(StateObserverJob(viewModel)) })() },
        onShare = ForwardingFunction(0, viewModel),
        onOpenInBrowser = ForwardingFunction(1, viewModel),
        onRestart = { viewModel.collectIn(ProjectRestarter(viewModel, null) as suspend Syntax<ChatState, ChatEvent>.() -> Unit) },
        onBack = onBack,
        onTabSelected = FunctionAdapter(0, viewModel),
        onConsoleMessage = ForwardingFunction(2, viewModel),
        onRetry = viewModel::onRetry,
        refreshPreview = refreshPreview,
    )
}
