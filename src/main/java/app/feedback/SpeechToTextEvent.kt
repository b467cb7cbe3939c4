package app.feedback

import org.orbitmvi.orbit.syntax.Syntax

/** Side effects of the feedback screen: the e-mail to send, or a failure to show as a toast. */
sealed interface SpeechToTextEvent

/** No app on the device can send the feedback e-mail. */
data object NoAppForEmail : SpeechToTextEvent

typealias IntentSyntax<S, E> = Syntax<S, E>

typealias FeedbackState = State
