/*
 * Aliases the multiplatform WebViewNavigator and loads a URL with extra request headers through
 * it.
 */
package web

import com.multiplatform.webview.web.WebViewNavigator

typealias WebNavigator = WebViewNavigator

fun WebViewNavigator.load(url: String, headers: Map<String, String>) = loadUrl(url, headers)
