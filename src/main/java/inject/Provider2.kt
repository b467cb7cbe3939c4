package inject

/** Provides one binding of a component. */
typealias Provider2<T> = javax.inject.Provider<T>
