package app.client

/** Supplies a new application component for a context. */
typealias ClientFactory = Y1.ComponentFactory
