package app.provider

/** Supplies a component. */
typealias ComponentProvider = dagger.hilt.android.internal.managers.ComponentSupplier
