/*
 * Side effect wrapping a speech recognition error, shown by the screen as a toast.
 */
package app.feedback

import app.speech.SpeechRecognitionError

data class SpeechToTextError(
    val speechRecognitionError: SpeechRecognitionError,
) : SpeechToTextEvent
