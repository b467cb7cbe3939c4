package app.speech

/**
 * Dictation state of a prompt field.
 */
enum class SpeechToTextState { Idle, Listening, Recording, Processing, PermissionDisabled, Unavailable, Error }
