package app.main

/** Logs through the planted trees. */
typealias Logger = timber.log.Timber
