package app.chat.status

import androidx.compose.runtime.Composer
import app.chat.drawTaskProgress
import app.chat.task.TrackedTask
import app.ui.compose.invokeComposable

object MessageStatusKt {
    /** The progress line of a running task; nothing before it reports progress. */
    @JvmStatic
    fun TaskTracker(task: TrackedTask, composer: Composer, changed: Int) =
        invokeComposable(composer) { task.progress?.let { drawTaskProgress(it) } }
}
