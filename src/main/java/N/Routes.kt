/*
 * Gives each navigation route object a top-level Kotlin property, so navigation code can name a
 * route directly instead of reaching for its INSTANCE field. Every getter reads the same static
 * INSTANCE on each access and creates nothing new. Slide stays internal to the module as a plain
 * alias.
 */
package N

/**
 * The navigation routes as values. The route objects are Java classes, whose single instance
 * Kotlin reaches through these properties.
 */
internal typealias Slide = app.navigation2.Slide

val InitialPrompt: app.navigation2.InitialPrompt get() = app.navigation2.InitialPrompt.INSTANCE
val WelcomeScreen: app.navigation2.WelcomeScreen get() = app.navigation2.WelcomeScreen.INSTANCE
val StartPrompt: app.navigation2.StartPrompt get() = app.navigation2.StartPrompt.INSTANCE
val EmailPrompt: app.navigation2.EmailPrompt get() = app.navigation2.EmailPrompt.INSTANCE
val SignUpStart: app.navigation2.SignUpStart get() = app.navigation2.SignUpStart.INSTANCE
val EmailVerification: app.navigation2.EmailVerification get() = app.navigation2.EmailVerification.INSTANCE
val MainScreen: app.navigation2.MainScreen get() = app.navigation2.MainScreen.INSTANCE
val MainSettingsScreen: app.navigation2.MainSettingsScreen get() = app.navigation2.MainSettingsScreen.INSTANCE
/**
 * Reads INSTANCE like the other getters; it sits on its own line only because the type name is
 * long.
 */
val ManageSubscriptionScreen: app.navigation2.ManageSubscriptionScreen
    get() = app.navigation2.ManageSubscriptionScreen.INSTANCE
val DeleteAccountScreen: app.navigation2.DeleteAccountScreen get() = app.navigation2.DeleteAccountScreen.INSTANCE
