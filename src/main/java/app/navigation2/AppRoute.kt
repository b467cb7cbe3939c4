package app.navigation2

/** A destination of the root navigation graph. */
interface AppRoute
