// Replacement for compose-webview-multiplatform's WebView composable and its clients (not served):
// an android.webkit.WebView in an AndroidView, reporting loading, errors and history into the state.
package com.multiplatform.webview.web

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class PlatformWebViewParams(
    val client: AccompanistWebViewClient? = null,
    val chromeClient: AccompanistWebChromeClient? = null,
)

open class AccompanistWebViewClient : WebViewClient() {
    open lateinit var state: WebViewState
    open lateinit var navigator: WebViewNavigator

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadingState = LoadingState.Loading(0f)
        state.errorsForCurrentRequest.clear()
        state.pageTitle = null
        state.lastLoadedUrl = url
        navigator.onPageStarted()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadingState = LoadingState.Finished
        state.lastLoadedUrl = url
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack = view.canGoBack()
        navigator.canGoForward = view.canGoForward()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (error != null) {
            state.errorsForCurrentRequest.add(WebViewError(error.description.toString(), error.errorCode, request?.isForMainFrame ?: false))
        }
    }
}

open class AccompanistWebChromeClient : WebChromeClient() {
    open lateinit var state: WebViewState

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle = title
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (state.loadingState !is LoadingState.Finished) state.loadingState = LoadingState.Loading(newProgress / 100f)
    }
}

/**
 * Shows state's URL with its headers. While captureBackPresses is true, back goes through the page
 * history first. onCreated gets the view before the first load.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    platformWebViewParams: PlatformWebViewParams? = null,
    onCreated: (WebView) -> Unit = {},
) {
    val client = platformWebViewParams?.client ?: remember { AccompanistWebViewClient() }
    val chromeClient = platformWebViewParams?.chromeClient ?: remember { AccompanistWebChromeClient() }
    client.state = state
    client.navigator = navigator
    chromeClient.state = state
    BackHandler(captureBackPresses && navigator.canGoBack) { navigator.navigateBack() }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Only these four settings reach the view, and only when the factory makes it; the
                // library's WebView applies more of its web settings than these.
                settings.javaScriptEnabled = state.webSettings.isJavaScriptEnabled
                settings.allowFileAccessFromFileURLs = state.webSettings.allowFileAccessFromFileURLs
                settings.allowFileAccess = state.webSettings.androidWebSettings.allowFileAccess
                settings.useWideViewPort = state.webSettings.androidWebSettings.useWideViewPort
                webViewClient = client
                webChromeClient = chromeClient
                onCreated(this)
                navigator.webView = AndroidWebView(this)
                // The state's URL is loaded once, when the view is made, whereas the library's
                // WebView follows the state's content and loads it again whenever it changes, so a
                // new state shown in an existing view is not loaded here.
                loadUrl(state.url, state.additionalHttpHeaders)
            }
        },
        modifier = modifier,
        onRelease = { navigator.webView = null },
    )
}
