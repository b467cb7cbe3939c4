package app.chat

import org.orbitmvi.orbit.syntax.simple.subIntent

/**
 * Only teardown requests are forwarded to the machine, unchanged. Other events go to sibling
 * collectors.
 */
internal suspend fun AiChatViewModel.chatRefreshJob() {
    subIntent {
        events.collect { event ->
            when (event) {
                is InstanceAction.RequestTeardown -> machine.dispatch(event)
                else -> {}
            }
        }
    }
}
