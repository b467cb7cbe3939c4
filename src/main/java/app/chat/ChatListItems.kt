package app.chat

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat2.AiTask
import app.chat2.ChatItem
import app.chat2.InstanceState
import app.chat2.UserMessage
import app.model.CompletionItem
import app.model.TaskStatus

/**
 * The chat list: the welcome message, the messages, the response being streamed.
 */
internal fun LazyListScope.chatItems(
    instanceState: InstanceState,
    fieldEnabled: Boolean,
    showAiTips: Boolean,
    enablePrompts: Boolean,
    hideNewChatOptions: Boolean,
    chatInFlight: Boolean,
    onPreviewVersionClick: ClickCallback,
    onTryToFixClick: ClickCallback,
    listState: LazyListState,
) = ChatListContent(
    showHeader = false,
    chatState = instanceState,
    showNewChat = !hideNewChatOptions && instanceState.messages.isNotEmpty(),
    onSelect = onTryToFixClick,
    showBanner = chatInFlight && instanceState.currentAiResponse == null,
    onRetry = onPreviewVersionClick,
    isInteractive = enablePrompts,
    showTips = showAiTips,
    listState = listState,
).invoke(this)

@Composable
internal fun ChatListHeader() = drawWelcomeMessage()

/**
 * One entry: a finished response that no completion card follows failed, so it offers to try
 * again; a completion card opens the preview.
 */
@Composable
internal fun chatItem(thread: ChatItem, chatState: InstanceState, showHeader: Boolean, onSelect: ClickCallback) {
    when (thread) {
        is UserMessage -> drawUserMessage(thread)
        is AiTask -> {
            val next = chatState.messages.getOrNull(chatState.messages.indexOf(thread) + 1)
            val failed = thread.status == TaskStatus.Complete && next !is CompletionItem
            drawSummaryItem(thread, failed && chatState.currentAiResponse == null, !showHeader, onSelect)
        }
        is CompletionItem -> drawCompletionItem(thread)
    }
}

/** Shown while the app is being prepared and no response streams yet. */
@Composable
internal fun learnMoreCard(showBanner: Boolean) {
    if (showBanner) drawProgressText(stringResource(2131820585))
}

/** The response being streamed, with its current task. */
@Composable
internal fun NewChatCard(chatState: InstanceState, showHeader: Boolean, onClick: ClickCallback) {
    val response = chatState.currentAiResponse ?: return
    drawSummaryItem(response.toTask(TaskStatus.InProgress), false, !showHeader, onClick)
}

/** Below a finished exchange: opens the preview page. */
@Composable
internal fun NavbarComposables(onNewChat: ClickCallback) = TextButton(onClick = onNewChat) { Text(stringResource(2131820700)) }

/** Room below the last entry, so it clears the input. */
@Composable
internal fun promptTips(isInteractive: Boolean, showTips: Boolean, listState: LazyListState) {
    Spacer(Modifier.height(8.dp))
}

object TypewriterText {
    val stepDelay = DELAY_MILLIS
}
