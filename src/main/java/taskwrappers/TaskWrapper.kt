package taskwrappers

import executors.CompletableTask

/** Holds the completion source of a task that a callable completes. */
interface TaskWrapper {
    val task: CompletableTask
}
