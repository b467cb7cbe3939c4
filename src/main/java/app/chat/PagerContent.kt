/*
 * Composable page content for the chat pager. Each page index maps to a ChatTab: CODE draws the
 * chat input and PREVIEW draws the browser preview, and both read one ChatState snapshot. Callback
 * wrappers are cached in the composition the way remember does. A wrapper is rebuilt only when its
 * wrapped callback changes or nothing is stored yet, so recompositions reuse the same instance.
 * Each branch opens and closes its own replace group, and these start and end calls must stay
 * balanced for the composer to track its slots.
 */
package app.chat

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import savedstate.DispatchFunction
import setters.StateSetter
import stream.ValueStream
import usage.model.UsageAvailable

internal class PagerContent(
    private val state: ChatState,
    private val onBack: () -> Unit,
    private val content: (Any?, Any?) -> Unit,
    private val onSelect: () -> Unit,
    private val onRetry: () -> Unit,
    private val controller: PagerState,
    private val onOpen: (Any?) -> Unit,
    private val onClose: (Any?) -> Unit,
    private val onShare: (Any?) -> Unit,
    private val scope: ValueStream,
    private val pageState: MutableState<Any?>,
) : (PagerScope, Int, Composer, Int) -> Unit {

    // Callbacks are kept in the composition like remember(...) does, keyed by the group 5004770.
    override fun invoke(page: PagerScope, index: Int, composer: Composer, requirement: Int) {
        // An index outside ChatTab.entries throws, so the page index must stay below the number of
        // tabs.
        when (ChatTab.entries[index]) {
            ChatTab.CODE -> {
                // Each branch uses its own group key, which lets the composer tell the CODE and
                // PREVIEW slot layouts apart when a page's tab differs.
                composer.startReplaceGroup(-1718108019)
                val conversation = state.instanceMachineState
                val replying = state.isUsageLoading
                // While usage is loading, UsageAvailable is shown instead of resolving
                // instanceUsage against the subscription tier.
                val expiresAt = if (replying) {
                    UsageAvailable
                } else {
                    state.instanceUsage.resolveUsageState(state.subscriptionTier)
                }
                // True when the history is non-empty or a response is in progress; for example, an
                // empty list with a current response still yields true.
                val hasMessages =
                    conversation.messages.isNotEmpty() || conversation.currentAiResponse != null
                composer.startReplaceGroup(5004770)
                val contentRef = content
                // changed compares against the value recorded in the previous composition, and
                // Composer.Empty means this slot holds nothing yet, so the wrapper is built on the
                // first pass or when a new content instance arrives.
                val contentChanged = composer.changed(contentRef)
                var contentRecomposer = composer.rememberedValue()
                if (contentChanged || contentRecomposer === Composer.Empty) {
                    contentRecomposer = DispatchFunction(contentRef, 3)
                    composer.updateRememberedValue(contentRecomposer)
                }
                composer.endReplaceGroup()
                // The remembered value is typed Any?, so it is cast back to a no-argument callback
                // for drawChatInput.
                val contentCapture = contentRecomposer as () -> Unit
                drawChatInput(
                    conversation = conversation,
                    sending = state.needsAttention,
                    replying = replying,
                    submit = state.isInitialPromptProcessing,
                    isVoiceListening = state.currentTextState,
                    onBack = onBack,
                    onClick = contentCapture,
                    onMicClick = onSelect,
                    holdUntil = state.speechToTextState,
                    expiresAt = expiresAt,
                    billing = !state.isLoadingInstance,
                    ready = hasMessages,
                    buttonState = !state.isBusy,
                    recoverable = onRetry,
                    onRefresh = null,
                    composer = composer,
                    requirement = 0,
                    defaults = 0,
                )
                // Closes the CODE group; it has to pair with the start call above.
                composer.endReplaceGroup()
            }

            ChatTab.PREVIEW -> {
                composer.startReplaceGroup(-1716989787)
                val previewUrl = state.instance.previewUrl
                val conversation = state.instanceMachineState
                val latestResult = conversation.currentAiResponse
                // status is null whenever no response is in progress.
                val status = latestResult?.task
                // True only while the pager's current page is index 1; it is read from controller,
                // so it follows pager scrolling.
                val onPreviewPage = controller.currentPage == 1
                val hasMessages =
                    conversation.messages.isNotEmpty() || conversation.currentAiResponse != null
                composer.startReplaceGroup(5004770)
                val onOpenRef = onOpen
                val openChanged = composer.changed(onOpenRef)
                var openRecomposer = composer.rememberedValue()
                if (openChanged || openRecomposer === Composer.Empty) {
                    // onOpen and onClose each get their own changed check, so one wrapper is
                    // rebuilt without disturbing the other even though both use the same group
                    // key.
                    openRecomposer = UnitCallback(0, onOpenRef)
                    composer.updateRememberedValue(openRecomposer)
                }
                composer.endReplaceGroup()
                val openCapture = openRecomposer as () -> Unit
                composer.startReplaceGroup(5004770)
                val onCloseRef = onClose
                val closeChanged = composer.changed(onCloseRef)
                var closeRecomposer = composer.rememberedValue()
                if (closeChanged || closeRecomposer === Composer.Empty) {
                    closeRecomposer = UnitCallback(1, onCloseRef)
                    composer.updateRememberedValue(closeRecomposer)
                }
                composer.endReplaceGroup()
                val closeCapture = closeRecomposer as () -> Unit
                composer.startReplaceGroup(5004770)
                // Without a changed() check, the StateSetter made on the first pass stays stored
                // for this slot and remains bound to the pageState it saw then.
                var shareRecomposer = composer.rememberedValue()
                if (shareRecomposer === Composer.Empty) {
                    shareRecomposer = StateSetter(pageState, 2)
                    composer.updateRememberedValue(shareRecomposer)
                }
                val shareCapture = shareRecomposer as (Any?) -> Unit
                composer.endReplaceGroup()
                // onShare is passed through unwrapped, while the cached StateSetter goes to
                // onRestart.
                browserPreview(
                    url = previewUrl,
                    onOpen = openCapture,
                    onClose = closeCapture,
                    onShare = onShare,
                    onRestart = shareCapture,
                    isCurrentPage = onPreviewPage,
                    scope = scope,
                    state = state.showError,
                    status = status,
                    ready = hasMessages,
                    error = state.needsAttention,
                    onError = onRetry,
                    onRefresh = null,
                    composer = composer,
                    requirement = 0x6000,
                )
                composer.endReplaceGroup()
            }

            else -> {
                // Any tab other than CODE and PREVIEW opens and closes an empty group and then
                // throws NoWhenBranchMatchedException, so each new ChatTab needs its own branch
                // here.
                composer.startReplaceGroup(360218419)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
