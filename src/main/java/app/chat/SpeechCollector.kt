package app.chat

import app.speech.SpeechRecognitionError
import mvi.IntentScope

internal class SpeechCollector(private val flow: IntentScope) : suspend (SpeechRecognitionError) -> Unit {

    /**
     * The error side effect is posted before the state reduction is requested.
     */
    override suspend fun invoke(next: SpeechRecognitionError) {
        flow.postSideEffect(SpeechToTextError(next))
        flow.reduce(StateReducer(5))
    }
}
