package U6

/** Builds the application component once, on first use, from its supplier. */
typealias ComponentManager = dagger.hilt.android.internal.managers.ApplicationComponentManager
