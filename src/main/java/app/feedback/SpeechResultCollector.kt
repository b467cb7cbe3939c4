/*
 * On a recognition error, posts a SpeechToTextError effect for a toast, then resets speech state
 * to Idle.
 */
package app.feedback

import app.speech.SpeechRecognitionError
import app.speech.SpeechToTextState

internal class SpeechResultCollector(
    private val syntax: IntentSyntax<State, SpeechToTextEvent>,
) {
    suspend operator fun invoke(value: SpeechRecognitionError) {
        syntax.postSideEffect(SpeechToTextError(value))
        syntax.reduce { state.copy(speechToTextState = SpeechToTextState.Idle) }
    }
}
