package app.chat

import app.analytics.ActionSource

/**
 * One-shot chat event carrying a public URL and the action source.
 */
data class ShareProject(
    val url: String,
    val source: ActionSource
) : ChatEvent
