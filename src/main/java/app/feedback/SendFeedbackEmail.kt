/*
 * Turns view-model events into UI actions: toasts for speech or no-app errors, or an email compose
 * intent that closes the screen once launched.
 */
package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import ai.instance.appbuilder.android.R

internal class SendFeedbackEmail(
    private val context: Context,
    private val onSent: () -> Unit,
) {
    /**
     * The when covers every event type handled here and always yields Unit.
     */
    operator fun invoke(event: SpeechToTextEvent): Unit = when (event) {
        is SpeechToTextError -> Toast
            .makeText(context, R.string.speech_to_text_error, Toast.LENGTH_SHORT)
            .show()

        is SendEmail -> {
            // ACTION_SENDTO with a mailto: URI resolves only to email apps. EXTRA_EMAIL expects an
            // array, hence the one-element array.
            val intent = Intent(Intent.ACTION_SENDTO)
                .setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, listOf(event.recipient).toTypedArray())
                .putExtra(Intent.EXTRA_SUBJECT, event.subject)
                .putExtra(Intent.EXTRA_TEXT, event.body)
            // The resolve check avoids startActivity failing when no email app exists, and onSent
            // runs only after a successful launch.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                onSent()
            } else {
                Toast
                    .makeText(context, R.string.no_app_for_sending_feedback, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        is NoAppForEmail -> Toast
            .makeText(context, R.string.no_app_for_sending_feedback, Toast.LENGTH_SHORT)
            .show()
    }
}
