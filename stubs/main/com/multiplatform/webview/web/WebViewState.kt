// Replacement for compose-webview-multiplatform's state and navigator (not served), over
// android.webkit.WebView, with the members the app calls.
package com.multiplatform.webview.web

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

sealed class LoadingState {
    object Initializing : LoadingState()

    data class Loading(val progress: Float) : LoadingState()

    object Finished : LoadingState()
}

data class WebViewError(val description: String, val code: Int, val isFromMainFrame: Boolean)

class WebSettings {
    var isJavaScriptEnabled = true
    var allowFileAccessFromFileURLs = false
    val androidWebSettings = AndroidWebSettings()

    class AndroidWebSettings {
        var allowFileAccess = false
        var useWideViewPort = false
    }
}

/** The page a WebView shows: the URL to load first, and what loading it has come to. */
class WebViewState(val url: String, val additionalHttpHeaders: Map<String, String>) {
    var lastLoadedUrl: String? by mutableStateOf(null)
    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
    var pageTitle: String? by mutableStateOf(null)
    val errorsForCurrentRequest = mutableStateListOf<WebViewError>()
    val webSettings = WebSettings()
}

@Composable
fun rememberWebViewState(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()): WebViewState =
    remember(url, additionalHttpHeaders) { WebViewState(url, additionalHttpHeaders) }

/** The platform view behind a WebView composable. */
class AndroidWebView(val webView: WebView)

/** Drives the WebView composable it is passed to; calls made before the view exists do nothing. */
class WebViewNavigator(val scope: CoroutineScope) {
    var canGoBack by mutableStateOf(false)
    var canGoForward by mutableStateOf(false)
    var webView: AndroidWebView? = null

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        webView?.webView?.loadUrl(url, additionalHttpHeaders)
    }

    fun reload() {
        webView?.webView?.reload()
    }

    fun stopLoading() {
        webView?.webView?.stopLoading()
    }

    fun navigateBack() {
        webView?.webView?.goBack()
    }

    /** A new page starts with the history as the view has it now. */
    fun onPageStarted() {
        val view = webView?.webView ?: return
        canGoBack = view.canGoBack()
        canGoForward = view.canGoForward()
    }
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator {
    val scope = rememberCoroutineScope()
    return remember(scope) { WebViewNavigator(scope) }
}
