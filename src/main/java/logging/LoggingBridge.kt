package logging

/** The web view's "loggingInterface" JavaScript bridge (TaggedRunnable tag 1 attaches it once). */
internal typealias LoggingBridge = app.playground.BrowserWebViewClient
