/*
 * Coroutine block that animates the pager to the selected tab's ordinal, so tab order must match
 * page order.
 */
package app.chat

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ModeSwitcher(
    private val controller: PagerState,
    private val state: ChatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.animateScrollToPage(state.selectedTab.ordinal)
    }
}
