/*
 * Collector of one-off chat events that carries out the matching UI action with the given Android
 * context. That action is opening a browser, launching a share chooser, showing a toast, or
 * setting one of three boolean states to true. InitFailed also calls onFailure after its toast.
 * The secondary constructor takes a continuation, ignores it, and delegates to the primary one.
 */
package app.chat

import kotlin.coroutines.Continuation
import ai.instance.appbuilder.android.util.AppShareReceiver
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import browser.openUrl

internal class ShareEventHandler(
    private val context: Context,
    private val onFailure: () -> Unit,
    private val shareDone: MutableState<Boolean>,
    private val tipDone: MutableState<Boolean>,
    private val doneState: MutableState<Boolean>,
) : suspend (ChatEvent) -> Unit {
    constructor(
        context: Context,
        onFailure: () -> Unit,
        shareDone: MutableState<Boolean>,
        tipDone: MutableState<Boolean>,
        doneState: MutableState<Boolean>,
        completion: Continuation<*>?,
    ) : this(context, onFailure, shareDone, tipDone, doneState)

    override suspend fun invoke(event: ChatEvent) {
        when (event) {
            is OpenInBrowser -> openUrl(2131820699, context, event.url)
            is ShareProject -> {
                val url = event.url
                val source = event.source
                // ACTION_SEND with type text/plain carries the url as the shared text.
                val sendIntent = Intent().setAction(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, url as CharSequence).setType("text/plain")
                // Reports the share target chosen in the chooser back to the app.
                val receiverIntent = Intent(context, AppShareReceiver::class.java)
                receiverIntent.putExtra("url", url as CharSequence)
                receiverIntent.putExtra("source", source)
                // The request code is fixed and FLAG_UPDATE_CURRENT is set, so each share reuses
                // the same PendingIntent with its extras replaced, and the receiver sees the
                // latest url and source.
                val broadcast = PendingIntent.getBroadcast(
                    context,
                    1234,
                    receiverIntent,
                    if (Build.VERSION.SDK_INT >= 31) {
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    },
                )
                // The three-argument createChooser reports the picked target through the
                // IntentSender; if broadcast is null, the chooser runs with no result callback.
                context.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        context.getString(2131820840),
                        broadcast?.intentSender,
                    ),
                )
            }
            is ShareDone -> shareDone.value = true
            is SpeechToTextError -> Toast.makeText(
                context,
                2131820662,
                Toast.LENGTH_SHORT,
            ).show()
            is GenericError -> Toast.makeText(
                context,
                event.message,
                Toast.LENGTH_SHORT,
            ).show()
            // After the fixed toast, InitFailed hands control to onFailure.
            InitFailed -> {
                Toast.makeText(context, "Error initializing app.", Toast.LENGTH_SHORT).show()
                onFailure()
            }
            // TipDone, ShareDone and PromptCountReached only set their flags to true; nothing in
            // this handler resets them.
            TipDone -> tipDone.value = true
            PromptCountReached -> doneState.value = true
        }
    }
}
