package utils

import app.chat.AiChatViewModel
import app.chat.SelectTabJob
import kotlinx.coroutines.Job

object SequenceUtils {
    /** Runs job as a new intent of the view model. */
    fun runIntent(viewModel: AiChatViewModel, job: SelectTabJob): Job = viewModel.collectIn(job)
}
