package app.tasks

import androidx.compose.runtime.Composable
import app.chat2.AiTask
import app.format.displayText
import app.model.TaskProgress

/** The snackbar line of a running task. */
@Composable
fun aiTaskTitle(task: AiTask): String = TaskProgress(task.itemStatus, task.name).displayText()
