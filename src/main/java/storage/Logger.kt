package storage

/** The onboarding prompt holder. */
typealias Logger = messaging.DispatcherProvider
