/*
 * Handles each speech-recognition error by posting a SpeechToTextError side effect and then
 * reducing state with StateReducer(5); the continuation constructor ignores its argument.
 */
package app.chat

import kotlin.coroutines.Continuation
import app.speech.SpeechRecognitionError
import mvi.IntentScope

internal class SpeechCollector(private val flow: IntentScope) : suspend (SpeechRecognitionError) -> Unit {
    constructor(flow: IntentScope, completion: Continuation<*>?) : this(flow)


    override suspend fun invoke(next: SpeechRecognitionError) {
        flow.postSideEffect(SpeechToTextError(next))
        flow.reduce(StateReducer(5))
    }
}
