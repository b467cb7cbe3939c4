package app.speech

/**
 * A failure reported by the speech recognizer; [code] is one of SpeechRecognizer's ERROR_ values.
 */
data class SpeechRecognitionError(val code: Int)
