package app.main

/** Injects the main activity once its context is available. */
typealias InjectionListener = ActivityInjector
