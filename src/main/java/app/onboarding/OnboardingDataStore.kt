package app.onboarding

/** The prompt typed during onboarding, which the apps home prefills. */
typealias OnboardingDataStore = messaging.DispatcherProvider
