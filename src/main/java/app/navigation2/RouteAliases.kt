package app.navigation2

typealias SignUpAction = ClipboardCopyAction

typealias RouteContent = ComposableScreen

typealias BottomSheetCallback = ToggleHandler

typealias ScaffoldLambda = ScreenContent

typealias SignUpRoute = CreateWithFocus

typealias LoginEmailRoute = CreateInstance

val CreateInstance.value: String get() = initialPrompt

/** Route classes whose screens draw under the system bars, for Java callers. */
object RouteClasses {
    @JvmField
    val routes: Set<kotlin.reflect.KClass<*>> = ROUTES
}

/** The settings sheet's content and routes, under the name its callers use. */
object SettingsSheet {
    val settingsRoutes: Set<NavigationNode> get() = app.navigation2.settingsRoutes

    @Suppress("UNCHECKED_CAST")
    fun showSettingsSheet(onClose: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.navigation2.showSettingsSheet(onClose as () -> Unit, composer, changed)
}

/** Composable lambdas built once, as the Compose compiler's singletons would be. */
object ComposableSingletons {
    val mainScreenContent get() = ToggleDefaults.toggleOff
}
