/*
 * Receives rich content that a keyboard commits, such as an image URI, and offers it to the
 * current input session's owner as a TransferableContent before the wrapped connection sees it.
 * The session comes from the holder on each commit. When the keyboard sets the read-URI grant
 * flag, the code first asks for that permission and adds the content info to a copy of the extras.
 * If there is no listener, or the listener hands the content back unchanged, the original call
 * goes to the wrapped connection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.inputcontent

import android.content.ClipData
import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputContentInfo
import app.common.JdkSslProviderFactory
import app.node.TaskWrapper
import app.textinput.InputSession
import app.textinput.TextInputConnection
import androidx.compose.foundation.content.PlatformTransferableContent
import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.platform.toClipMetadata

/**
 * The false flag makes the target fixed, so InputConnectionWrapper will not allow it to be swapped
 * later with setTarget.
 */
class ContentInputConnection(
    target: TextInputConnection,
    private val holder: JdkSslProviderFactory,
) : InputConnectionWrapper(target, false) {

    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        // The wrapped content info is read back through the same casts below, so every later
        // access depends on this wrapping.
        val contentInfoCompat = inputContentInfo?.let { TaskWrapper(JdkSslProviderFactory(it), 4) }
        // The holder must hold an InputSession at commit time; any other value makes this cast
        // throw.
        val session = holder.value as InputSession
        val extras: Bundle?
        if ((flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // If requestPermission throws, the listener is skipped and the unmodified call goes
            // straight to the wrapped connection.
            try {
                ((contentInfoCompat!!.content as JdkSslProviderFactory).value as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                return super.commitContent(inputContentInfo, flags, opts)
            }
            val contentInfo = (contentInfoCompat!!.content as JdkSslProviderFactory).value as InputContentInfo
            // A new Bundle is used so the caller's opts are never changed, even when opts is null.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", contentInfo)
        } else {
            // Without the grant flag, opts are passed through as they are, possibly null.
            extras = opts
        }
        val owner = session.owner
        val contentInfo = (contentInfoCompat!!.content as JdkSslProviderFactory).value as InputContentInfo
        val clip = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))
        val description = contentInfo.description
        val linkUri = contentInfo.linkUri
        // Null extras become Bundle.EMPTY, because the platform content below is always given a
        // bundle.
        val payloadExtras = extras ?: Bundle.EMPTY
        // The owner's receive-content listener gets the content; only what it leaves unconsumed goes on to the wrapped connection.
        val content = TransferableContent(clip.toClipEntry(), description.toClipMetadata(), TransferableContent.Source.Keyboard, PlatformTransferableContent(linkUri, payloadExtras))
        val listener = owner as ReceiveContentListener?
        if (listener != null && listener.onReceive(content) != content) return true
        return super.commitContent(inputContentInfo, flags, opts)
    }
}
