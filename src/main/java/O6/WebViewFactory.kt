package O6

/** The WebView factory's argument (its context is app.dialog's `a`). */
typealias q_2 = com.multiplatform.webview.web.WebViewFactoryParam
