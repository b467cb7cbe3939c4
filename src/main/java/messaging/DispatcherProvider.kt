package messaging

/** Holds what the user typed during onboarding, for the first prompt after it. */
class DispatcherProvider {
    var initialText: String? = null
}
