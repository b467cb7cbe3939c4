/*
 * A WebView client that keeps a shared WebViewState and WebViewNavigator in step with page loads,
 * errors and back/forward history, and passes in-page log messages to a listener. On each page
 * start it resets the state and registers itself as the "loggingInterface" JavaScript bridge. It
 * then injects a script that sends window 'message' events to log as JSON, where they are decoded
 * and passed to logListener. shouldOverrideUrlLoading takes over a request and reloads it through
 * the navigator with platformHeaders merged in. The redirecting flag lets the next request through
 * until a page starts. navigator and state are lateinit and must be assigned before any callback
 * fires.
 */
package app.playground

import timber.log.Timber
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.ConsoleMessage
import com.multiplatform.webview.web.AccompanistWebViewClient
import co.touchlab.kermit.Logger
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import webview.LoadingComplete
import webview.LoadingProgress
import webview.WebPageError
import webview.WebViewNavigator
import webview.WebViewState

internal class BrowserWebViewClient : AccompanistWebViewClient() {
    /**
     * True from a takeover in shouldOverrideUrlLoading until the next page start; while true, the
     * next override call takes the default branch and clears it.
     */
    var redirecting: Boolean = false
    override lateinit var navigator: WebViewNavigator
    override lateinit var state: WebViewState
    /**
     * A no-op by default; it is replaced each time onNewConsoleMessage is assigned.
     */
    var logListener: (ConsoleLoggingMessage) -> Unit = {}

    /** Receives the page's log messages, as console messages. */
    var onNewConsoleMessage: (ConsoleMessage?) -> Boolean = { false }
        set(value) {
            field = value
            // Error becomes MessageLevel.ERROR and any other level becomes LOG, with line number
            // 0; for example ("boom", Error, "x") reaches value as ConsoleMessage("boom", "x", 0,
            // ERROR).
            logListener = { message ->
                val level = if (message.method == ConsoleLogLevel.Error) ConsoleMessage.MessageLevel.ERROR else ConsoleMessage.MessageLevel.LOG
                value(ConsoleMessage(message.message, message.source, 0, level))
            }
        }
    var loggingEnabled: Boolean = false
    /** Set once this bridge is added to a web view as its "loggingInterface" (logging.LoggingBridge). */
    var attached: Boolean = false

    /**
     * Resets the page state for a newly started load.
     */
    fun handlePageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view.addJavascriptInterface(this, "loggingInterface")
        Logger.d { "onPageStarted: $url" }
        // The load that shouldOverrideUrlLoading started has begun, so the next request is taken
        // over again.
        redirecting = false

        // Stays at zero progress until onPageFinished sets LoadingComplete.
        state.loadingState = LoadingProgress(0.0f)
        state.errorsForCurrentRequest.clear()
        state.pageTitle = null
        state.lastLoadedUrl = url

        // Runs in the navigator's coroutine scope, so it may complete after this method returns.
        navigator.scope.launch { navigator.onPageStarted() }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // The injected handler is kept on window.parent, so removing it and adding it again leaves
        // one listener across repeated page starts. An empty message is sent as "null", an array
        // sends its first element as JSON, and anything else is sent through String().
        handlePageStarted(view, url, favicon)

        // Forwards window messages that carry a method and a source to the loggingInterface bridge.
        view.evaluateJavascript(
        """(function() {
    const loggingInterfaceLog = (message, method, source) => {
        loggingInterface.log(JSON.stringify({
            'message': message,
            'method': method,
            'source': source
        }));

    };
    if (!window.parent.messageHandler) {
        window.parent.messageHandler = (message) => {
            if (
                message.data
                && message.data.method
                && message.data.source
            ) {
                const messageData = message.data.message;
                if (!messageData) {
                    loggingInterfaceLog("null", message.data.method, message.data.source);
                } else if (
                    Array.isArray(messageData)
                    && messageData.length > 0
                ) {
                    loggingInterfaceLog(JSON.stringify(messageData[0]), message.data.method, message.data.source);
                } else {
                    loggingInterfaceLog(String(messageData), message.data.method, message.data.source);
                }
            }
        };
    }
    window.parent.removeEventListener('message', window.parent.messageHandler);
    window.parent.addEventListener('message', window.parent.messageHandler);
})();""") { }
    }

    /**
     * Receives the JSON messages posted by the injected script through the loggingInterface bridge.
     */
    @JavascriptInterface
    public fun log(message: String?) {
        // Reads the listener once, so both branches use the same one even if onNewConsoleMessage
        // is reassigned meanwhile.
        val listener = logListener
        try {
            val loggingMessage =
                Json.decodeFromString(ConsoleLoggingMessage.serializer(), message.orEmpty())
            // Array entries arrive JSON-stringified, so the string "hi" is received as "\"hi\""
            // and trimmed back to hi.
            listener(loggingMessage.copy(message = loggingMessage.message.trim('"')))
        } catch (e: Exception) {
            // A parse failure is reported as an Error entry from source "LoggingInterface",
            // carrying the exception text.
            listener(
                ConsoleLoggingMessage(
                    e.message ?: "Error parsing logging message",
                    ConsoleLogLevel.Error, "LoggingInterface"
                )
            )
            Timber.e("Error parsing logging message: $message")
        }
    }

    override fun doUpdateVisitedHistory(
        view: WebView,
        url: String?,
        isReload: Boolean
    ) {
        Logger.d { "doUpdateVisitedHistory: $url" }

        super.doUpdateVisitedHistory(view, url, isReload)

        // Back/forward availability is refreshed after every history change.
        navigator.canGoBack = view.canGoBack()
        navigator.canGoForward = view.canGoForward()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Logger.e { "onReceivedError: ${error?.description}" }

        if (error != null) {
            // If the request is missing, the error is recorded as not for the main frame; errors
            // build up until handlePageStarted clears them.
            state.errorsForCurrentRequest.add(WebPageError(error.description.toString(), error.errorCode, request?.isForMainFrame ?: false))
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        Logger.d { "onPageFinished: $url" }

        state.loadingState = LoadingComplete
        // Overwrites the URL recorded at page start with the one that finished loading.
        state.lastLoadedUrl = url
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Posted to the view because shouldInterceptRequest runs off the UI thread, while the
        // WebView history checks belong on it.
        view?.post {
            navigator.canGoBack = view.canGoBack()
            navigator.canGoForward = view.canGoForward()
        }
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Takes over the request and loads it through the navigator with the interception headers added,
     * unless the previous request was already taken over.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        Logger.d { "shouldOverrideUrlLoading: ${request?.url} ${request?.isForMainFrame} ${request?.isRedirect} ${request?.method}" }

        // Takes over only when no takeover is pending, a request is present and the navigator has
        // a web view.
        if (!redirecting && request != null && navigator.webView != null) {
            val destination = request.url.toString()
            val headers: MutableMap<String, String> =
                request.requestHeaders?.toMutableMap() ?: mutableMapOf()
            // Where a header appears in both maps, the platformHeaders value replaces the
            // request's own.
            headers.putAll(platformHeaders)

            // Set before loading so a request made before that load starts falls through to the
            // default branch; handlePageStarted clears the flag once the load begins.
            redirecting = true
            navigator.scope.launch { navigator.stopLoading() }
            navigator.scope.launch { navigator.loadUrl(destination, headers) }
            // Returning true stops the WebView from loading the original request itself.
            return true
        }

        // Clearing here lets exactly one request through after a takeover.
        redirecting = false
        return super.shouldOverrideUrlLoading(view, request)
    }
}
