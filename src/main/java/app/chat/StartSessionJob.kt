package app.chat

import org.orbitmvi.orbit.syntax.simple.subIntent

/**
 * Every collector of the event flow sees each event, so other kinds are skipped here.
 */
internal suspend fun AiChatViewModel.startSessionJob() {
    subIntent {
        events.collect { event ->
            when (event) {
                is AiAction.StartSession -> executeStartSession(event)
                else -> {}
            }
        }
    }
}
