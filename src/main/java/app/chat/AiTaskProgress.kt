/*
 * Chat status for a running AI task: it passes 3 to ChatStatus and shows the task's title as its
 * text.
 */
package app.chat

import androidx.compose.runtime.Composable
import app.chat2.AiTask
import app.tasks.aiTaskTitle

internal data class AiTaskProgress(val aiTask: AiTask) : ChatStatus(3) {
    @Composable
    override fun content(): String {
        return aiTaskTitle(aiTask)
    }

    override fun toString(): String = "Progress(aiTask=$aiTask)"
}
