package storage

/** The app's stored preferences. */
typealias Preferences = messaging.MessageBus
