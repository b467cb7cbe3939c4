/*
 * Builds the chat screen in Compose: a scrolling list of chat entries sits above an input area,
 * and the file also holds the cards those entries use. drawChatInput fills a LazyColumn through
 * chatItems and passes ChatInput as content to DialogComposable, along with usageState and a
 * callback that opens the paywall. A LaunchedEffect scrolls the list to its last item when the
 * history size, the current AI response or the tip and option flags change. The cards share parts:
 * drawAssistantHeader heads assistant content, drawActionRow draws a bordered two-part card with a
 * clickable lower half, and drawTaskProgress passes text to drawProgressText, which reveals it
 * character by character.
 */
@file:JvmName("ChatScreenComposables")

package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.AppTheme
import app.chat.DialogComposable
import app.format.displayText
import app.markdown.MarkdownText
import app.markdown.markdownColors
import app.chat2.AiTask
import app.model.CompletionItem
import app.model.CompletionStatus
import app.chat2.InstanceState
import app.model.TaskProgress
import app.model.TaskStatus
import app.chat2.UserMessage
import app.paywall.showPaywallDialog
import app.speech.SpeechToTextState
import app.theme.LocalAppColors
import app.theme.LocalDimens
import app.theme.bold
import app.ui.HorizontalSpacer
import usage.model.UsageState
import java.text.BreakIterator
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Pause between revealed characters in drawProgressText. The delay also runs after the last
 * character, so a 20-character string takes about 20 × 50 ms = 1 s to finish.
 */
val DELAY_MILLIS = 50.milliseconds

const val INITIAL_INDEX = 0

/**
 * Settings entry drawn with drawActionRow, so it gets the same bordered header-and-action card.
 * Only the lower action half calls onSettingsClick, and the header icon takes its tint from
 * LocalAppColors.
 */
@Composable
fun drawSettingsRow(
    onSettingsClick: ClickCallback,
    modifier: Modifier = Modifier,
) {
    drawActionRow(
        onClick = onSettingsClick,
        titleRes = 2131820575,
        iconRes = 2131230860,
        iconTint = LocalAppColors.current.secondarySurface.icon,
        actionRes = 2131820578,
        actionIconRes = 2131230906,
        modifier = modifier,
    )
}

/**
 * Composes the whole chat area. chatItems builds the list, DialogComposable wraps the input, and
 * the scroll effect reads the same listState.
 */
@Composable
internal fun drawChatInput(
    instanceState: InstanceState,
    chatInFlight: Boolean,
    userIsTyping: Boolean,
    hideNewChatOptions: Boolean,
    chatInputState: TextFieldState,
    onChatMessageSent: ClickCallback,
    onPreviewVersionClick: ClickCallback,
    onSpeechToTextClick: ClickCallback,
    speechToTextState: SpeechToTextState,
    usageState: UsageState,
    fieldEnabled: Boolean,
    showAiTips: Boolean,
    enablePrompts: Boolean,
    onTryToFixClick: ClickCallback,
    modifier: Modifier = Modifier,
) {
    // openPaywall opens the paywall by setting the holder's value to true. Because remember is
    // keyed on the holder, the lambda stays the same across recompositions until the holder
    // changes.
    val paywall = showPaywallDialog()
    val openPaywall = remember(paywall) { { paywall.value = true } }
    // One list state is shared by the LazyColumn, chatItems and the auto-scroll effect below, so
    // they all see the same scroll position.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // weight(1f) gives the list all the height the input area leaves free, so the input stays
        // pinned under it and the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(AppTheme.colors.background.primary),
            state = listState,
            contentPadding = PaddingValues(AppTheme.dimens.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.medium),
        ) {
            // chatItems takes the flags and callbacks in a fixed order. It also receives
            // listState, so it can read or drive scrolling.
            chatItems(
                instanceState,
                fieldEnabled,
                showAiTips,
                enablePrompts,
                hideNewChatOptions,
                chatInFlight,
                onPreviewVersionClick,
                onTryToFixClick,
                listState,
            )
        }
        // The input composable is passed as content, and usageState and openPaywall go in beside
        // it. This lets the wrapper open the paywall around the input.
        DialogComposable(
            usageState,
            false,
            openPaywall,
            {
                ChatInput(
                    chatInFlight,
                    chatInputState,
                    speechToTextState,
                    userIsTyping,
                    onSpeechToTextClick,
                    onChatMessageSent,
                )
            },
            Modifier.padding(AppTheme.dimens.spacing.large),
        )
    }
    // Keep the newest entry in view whenever the conversation changes
    LaunchedEffect(
        instanceState.chatHistory.size,
        instanceState.currentAiResponse,
        showAiTips,
        hideNewChatOptions
    ) {
        // The count comes from the latest layout pass. With 5 items lastIndex is 4 and the list
        // animates to index 4. With no items it is -1, and the guard skips scrolling.
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        if (lastIndex >= 0) listState.animateScrollToItem(lastIndex)
    }
}

/**
 * Draws an AI task as an assistant card. The markdown text comes first, then a status-dependent
 * extra: a progress line while InProgress, or a try-again action row once Complete, but only if
 * showActions is true. Any other status shows only the text.
 */
@Composable
fun drawSummaryItem(
    task: AiTask,
    showActions: Boolean,
    showHeader: Boolean,
    onTryAgainClick: ClickCallback,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.medium),
    ) {
        if (showHeader) {
            drawAssistantHeader()
        }
        // An empty description falls back to the name. For example, a description of "" with the
        // name "Build app" renders "Build app".
        MarkdownText(
            task.description.ifEmpty { task.name },
            colors = markdownColors(
                AppTheme.colors.text.regular,
                AppTheme.colors.background.secondary,
                AppTheme.colors.background.secondary,
            ),
        )
        val status = task.status
        // A task that is in progress but has a null progress shows no indicator.
        if (status == TaskStatus.InProgress) {
            task.progress?.let { drawTaskProgress(it) }
        }
        if (status == TaskStatus.Complete && showActions) {
            drawActionRow(
                onClick = onTryAgainClick,
                titleRes = 2131820586,
                iconRes = 2131230872,
                iconTint = AppTheme.colors.secondarySurface.highlight,
                actionRes = 2131820587,
                actionIconRes = 2131230863,
            )
        }
    }
}

/**
 * Bordered card made of a static header (icon plus title) and a clickable action row (label plus
 * trailing icon). The three resource parameters are Android resource ids for strings and
 * drawables.
 */
@Composable
fun drawActionRow(
    onClick: ClickCallback,
    titleRes: Int,
    iconRes: Int,
    iconTint: Color,
    actionRes: Int,
    actionIconRes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.5.dp, AppTheme.colors.border.primary, RoundedCornerShape(12.dp))
    ) {
        // Clipping the top corners to the same 12.dp radius as the outer border keeps the header
        // background inside the rounded outline.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(AppTheme.colors.background.secondary)
                .padding(AppTheme.dimens.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "action icon",
                modifier = Modifier.size(AppTheme.dimens.iconSize.medium),
                tint = iconTint,
            )
            HorizontalSpacer(AppTheme.dimens.spacing.small)
            Text(
                text = stringResource(titleRes),
                style = AppTheme.typography.heading.h5.bold(),
                color = AppTheme.colors.text.regular,
            )
        }
        // Divider between the header and the action
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.5.dp)
                .background(AppTheme.colors.border.primary)
        )
        // Clipping the bottom corners keeps the action background inside the border. Because
        // clickable comes before padding, the whole padded row is the touch target and the ripple
        // fills it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                .background(AppTheme.colors.background.action)
                .clickable(onClick = onClick)
                .padding(AppTheme.dimens.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(actionRes),
                style = AppTheme.typography.paragraph.regular,
                color = AppTheme.colors.text.regular,
            )
            Icon(
                painter = painterResource(actionIconRes),
                contentDescription = "arrow right",
                modifier = Modifier.size(AppTheme.dimens.iconSize.medium),
                tint = AppTheme.colors.text.secondary,
            )
        }
    }
}

/**
 * Assistant greeting: the shared header above a markdown string resource. Rows use the extra-small
 * spacing from LocalDimens.
 */
@Composable
fun drawWelcomeMessage(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing.extraSmall),
    ) {
        drawAssistantHeader()
        Box(modifier = Modifier.fillMaxWidth()) {
            MarkdownText(stringResource(2131820582))
        }
    }
}

/**
 * Avatar and label row placed above assistant content. The image has no content description, so
 * accessibility services treat it as decorative.
 */
@Composable
fun drawAssistantHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(2131230859),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimens.iconSize.large),
        )
        HorizontalSpacer(AppTheme.dimens.spacing.small)
        Text(
            text = stringResource(2131820583),
            style = AppTheme.typography.paragraph.small,
            color = AppTheme.colors.text.secondary,
        )
    }
}

/**
 * Turns the progress model into a string with displayText and reuses the animated text row.
 */
@Composable
fun drawTaskProgress(progress: TaskProgress) {
    drawProgressText(progress.displayText())
}

/**
 * One-line progress pill with a small spinner that reveals the text through a typing effect.
 */
@Composable
fun drawProgressText(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.5.dp, AppTheme.colors.border.secondary, RoundedCornerShape(12.dp))
            .padding(AppTheme.dimens.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(AppTheme.dimens.iconSize.small),
            color = AppTheme.colors.text.regular,
            strokeWidth = 2.dp,
            strokeCap = StrokeCap.Round,
        )
        // A character BreakIterator splits at user-perceived characters, so emoji and combined
        // accents are never cut in the middle. remember(text) creates a fresh iterator for each
        // new text.
        val iterator = remember(text) { BreakIterator.getCharacterInstance() }
        // This state has no key. When text changes, it keeps showing the old partial string until
        // the effect writes the first character of the new one.
        val displayedText = remember { mutableStateOf("") }
        // Reveal the text one character at a time
        LaunchedEffect(text) {
            // setText moves the iterator back to the start, and next returns the end offset of
            // each character in turn. For "Hi" the loop shows "H", then "Hi", then stops at DONE.
            // Because the effect is keyed on text, a new text cancels a loop that is still
            // running.
            iterator.setText(text)
            var end = iterator.next()
            while (end != BreakIterator.DONE) {
                displayedText.value = text.substring(0, end)
                delay(DELAY_MILLIS)
                end = iterator.next()
            }
        }
        // weight(1f) gives the text the width left after the spinner. With maxLines 1, long text
        // is shortened in the middle, which keeps both its start and its end visible.
        Text(
            text = displayedText.value,
            style = AppTheme.typography.paragraphDense.regular,
            color = AppTheme.colors.text.regular,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.MiddleEllipsis,
            maxLines = 1,
        )
    }
}

/**
 * Right-aligned completion card. IntrinsicSize.Max makes the column as wide as its widest child,
 * so the fillMaxWidth divider and bottom row stretch to match the header instead of the whole
 * screen.
 */
@Composable
fun drawCompletionItem(completion: CompletionItem, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max)
                .border(1.5.dp, AppTheme.colors.border.secondary, RoundedCornerShape(12.dp))
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .background(AppTheme.colors.background.secondary)
                    .padding(AppTheme.dimens.spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(2131230898),
                    contentDescription = "checkmark",
                    modifier = Modifier.size(AppTheme.dimens.iconSize.medium),
                    tint = AppTheme.colors.secondarySurface.success,
                )
                HorizontalSpacer(AppTheme.dimens.spacing.small)
                Text(
                    text = stringResource(2131820574),
                    style = AppTheme.typography.heading.h5.bold(),
                    color = AppTheme.colors.text.regular,
                )
            }
            Spacer(
                modifier = Modifier
                    .height(1.5.dp)
                    .fillMaxWidth()
                    .background(AppTheme.colors.border.secondary)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                    .background(AppTheme.colors.background.tertiary)
                    .padding(AppTheme.dimens.spacing.medium),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // For the Done status the bottom row shows a status string resource.
                when (completion.status) {
                    CompletionStatus.Done -> Text(
                        text = stringResource(2131820578),
                        style = AppTheme.typography.paragraph.medium,
                        color = AppTheme.colors.text.regular,
                    )
                }
            }
        }
    }
}

/**
 * Right-aligned user bubble. The middle box caps the bubble at 90% of the available width, so
 * short text gives a narrow bubble and longer text wraps before reaching the left edge.
 */
@Composable
fun drawUserMessage(message: UserMessage, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(horizontal = AppTheme.dimens.spacing.large),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.background.tertiary, RoundedCornerShape(12.dp))
                    .padding(AppTheme.dimens.spacing.medium)
            ) {
                MarkdownText(
                    message.text,
                    colors = markdownColors(
                        AppTheme.colors.text.regular,
                        AppTheme.colors.background.secondary,
                        AppTheme.colors.background.secondary,
                    ),
                )
            }
        }
    }
}

/** A dialog of the chat; onDismiss closes it. */
@Composable
fun drawMessageStatus(dialog: app.chat2.ChatDialog, dismissible: Boolean, cancelable: Boolean, onDismiss: ClickCallback, modifier: Modifier) {
    // Tapping outside or pressing back calls onDismiss only when dismissible is true, but the
    // confirm button always calls it. The title is looked up from a string resource id, and the
    // message is shown as plain text.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { if (dismissible) onDismiss() },
        confirmButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { Text(stringResource(2131820584)) } },
        modifier = modifier,
        title = { Text(stringResource(dialog.title)) },
        text = { Text(dialog.message) },
    )
}
