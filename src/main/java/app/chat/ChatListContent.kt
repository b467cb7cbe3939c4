/*
 * Builds the chat screen's lazy list as a function object. The list holds an optional header, one
 * row per message keyed by id, a learn-more card, then either a pending-chat card or a new-chat
 * navbar, and finally prompt tips.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import app.chat2.InstanceState

internal class ChatListContent(
    val showHeader: Boolean,
    val chatState: InstanceState,
    val showNewChat: Boolean,
    val onSelect: () -> Unit,
    val showBanner: Boolean,
    val onRetry: () -> Unit,
    val isInteractive: Boolean,
    val showTips: Boolean,
    val listState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            if (!showHeader) {
                item { ChatListHeader() }
            }

            val chats = chatState.messages

            // Keying rows by message id lets Compose keep each row's state when messages move; two
            // messages with the same id make the lazy list throw.
            items(chats, key = { it.id }) { thread ->
                chatItem(
                    thread = thread,
                    chatState = chatState,
                    showHeader = showHeader,
                    onSelect = onSelect,
                )
            }

            item { learnMoreCard(showBanner) }

            val pending = chatState.pending
            if (pending != null) {
                item {
                    NewChatCard(
                        chatState = chatState,
                        showHeader = showHeader,
                        onClick = onSelect,
                    )
                }
            }

            // The pending card and the navbar never show together, and the navbar's new-chat
            // action calls onRetry.
            if (showNewChat && pending == null) {
                item { NavbarComposables(onNewChat = onRetry) }
            }

            item { promptTips(isInteractive, showTips, listState) }
        }
    }
}
