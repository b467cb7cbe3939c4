package app.playground

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import com.multiplatform.webview.web.AccompanistWebChromeClient

internal typealias PlaygroundWebViewClient = BrowserWebViewClient

/**
 * Chrome client of the preview: a page's file input asks for an Intent, which the screen
 * launches; its result comes back through [onFileChooserResult].
 */
internal class PlaygroundChromeClient(private val onIntent: (Intent) -> Unit) : AccompanistWebChromeClient() {
    private var callback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        callback?.onReceiveValue(null)
        callback = filePathCallback
        onIntent(fileChooserParams?.createIntent() ?: return false)
        return true
    }

    fun onFileChooserResult(result: ActivityResult) {
        callback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        callback = null
    }
}
