package app.browser

/** The back-stack entry a sheet shows. */
typealias BrowserPreviewData = androidx.navigation.NavBackStackEntry
