package X

/** The network monitor that the main activity hands to the app state. */
typealias ActivityHelper = connectivity.NetworkMonitor
