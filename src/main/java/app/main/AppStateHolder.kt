package app.main

/** The app state as the navigation helpers hold it. */
typealias AppStateHolder = AppState
