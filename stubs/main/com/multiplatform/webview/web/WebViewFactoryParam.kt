// Replacement for compose-webview-multiplatform's WebViewFactoryParam (not served): what a WebView
// factory gets to build the android.webkit.WebView from (app/dialog/ViewFactoryLambda).
package com.multiplatform.webview.web

import android.content.Context

class WebViewFactoryParam(val context: Context)
