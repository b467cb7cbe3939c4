/*
 * Chat event wrapping a speech-recognition error, which ShareEventHandler shows as a fixed toast.
 */
package app.chat

import app.speech.SpeechRecognitionError

data class SpeechToTextError(val speechRecognitionError: SpeechRecognitionError) : ChatEvent {
    override fun toString(): String = "SpeechToTextError(speechRecognitionError=$speechRecognitionError)"
}
