/*
 * Names the multiplatform webview's state, navigator, loading states, error and Android view
 * types. LoadingProgress and LoadingComplete are LoadingState's Loading and Finished cases.
 */
package webview

import com.multiplatform.webview.web.AndroidWebView
import com.multiplatform.webview.web.LoadingState

typealias WebViewState = com.multiplatform.webview.web.WebViewState
typealias WebViewNavigator = com.multiplatform.webview.web.WebViewNavigator
typealias LoadingProgress = LoadingState.Loading
typealias LoadingComplete = LoadingState.Finished
typealias WebPageError = com.multiplatform.webview.web.WebViewError
typealias WebViewHolder = AndroidWebView
