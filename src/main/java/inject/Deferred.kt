package inject

/** The provider of a value that a Firebase component may supply later. */
typealias Deferred = com.google.firebase.inject.Provider<Any?>

/** Called once with the provider of a deferred value. */
fun interface DeferredListener {
    fun onAvailable(deferred: Deferred)
}
