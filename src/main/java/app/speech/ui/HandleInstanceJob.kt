package app.speech.ui

import app.instances.ui.InstanceAction
import app.speech.SpeechToTextState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The speech button of an instance screen: starts dictation when idle and stops it while
 * recording.
 */
class HandleInstanceJob(val action: InstanceAction) {
    suspend operator fun invoke(viewModel: SpeechViewModel, syntax: Syntax<ViewState, Nothing>) {
        when (syntax.state.status) {
            SpeechToTextState.Idle -> {
                syntax.reduce { state.copy(status = SpeechToTextState.Recording) }
                viewModel.speechManager.startListening()
            }
            SpeechToTextState.Recording -> {
                syntax.reduce { state.copy(status = SpeechToTextState.Idle) }
                viewModel.speechManager.stopListening()
            }
            else -> Unit
        }
    }
}
