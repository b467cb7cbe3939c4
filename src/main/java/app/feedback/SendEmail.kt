/*
 * Event asking the screen to send an email; only the body has no default.
 */
package app.feedback

data class SendEmail(
    val recipient: String = "feedback@app.example",
    val subject: String = "Improving Instance",
    val body: String,
) : SpeechToTextEvent
