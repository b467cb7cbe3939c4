package d5

/** Unwraps a context to its application. */
typealias ContextHelpers = dagger.hilt.android.internal.Contexts
