/*
 * Holds the app-wide navigation, snackbar, network and sign-in state for the UI. A network flow is
 * shared as a StateFlow, and login changes are forwarded to LoginStateCollector from the supplied
 * coroutine scope for as long as that scope lives. Navigation helpers reset the back stack to the
 * main screen, and snackbars are shown from coroutines launched in the same scope.
 */
package app.main

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import mixpanel.analytics.AnalyticsTracker
import app.navigation2.CreateInstance
import app.navigation2.MainScreen
import N.MainScreen
import app.navigation2.AppRoute as NavRoute
import app.sheets.SheetNavigator as BottomSheetNavigator
import auth.AuthenticationRepository
import auth.SessionProvider
import connectivity.NetworkMonitor
import source.LineSource as SignOutMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AppState(
    val navController: NavController,
    val bottomSheetNavigator: BottomSheetNavigator,
    private val coroutineScope: CoroutineScope,
    networkMonitor: NetworkMonitor,
    auth: AuthenticationRepository,
    val snackbarHostState: SnackbarHostState,
    val signOut: SignOutMutation,
    val instanceAnalytics: AnalyticsTracker,
) {
    /**
     * Reads false until the monitor emits. The upstream stays active for 5 seconds after the last
     * subscriber leaves, so brief gaps in collection do not restart it.
     */
    val networkState =
        networkMonitor.isOnline.stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false,
        )

    init {
        // Each login-state emission goes to a new LoginStateCollector.
        auth.loggedIn.onEach { isLoggedIn ->
            LoginStateCollector(this@AppState, null).invoke(isLoggedIn, null)
        }.launchIn(coroutineScope)
    }

    /**
     * Evaluated once at construction, so later sign-in or sign-out changes are not reflected here.
     */
    val isSignedIn: Boolean = SessionProvider.sessionFlow().value != null

    fun navigate(route: NavRoute) = navController.navigate(route)

    /** This state, as the navigation helpers hold it. */
    val appState: AppState get() = this

    fun navigateToStart(configUpdateId: String?) {
        navController.navigate(
            MainScreen,
            navOptions {
                // Popping up to the graph id inclusively clears the whole back stack, so
                // MainScreen becomes the only entry.
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
            },
        )
        // A non-null id pushes CreateInstance on top of MainScreen; launchSingleTop avoids
        // stacking a second copy if it is already on top.
        if (configUpdateId != null) {
            navController.navigate(
                CreateInstance(configUpdateId),
                navOptions {
                    launchSingleTop = true
                },
            )
        }
    }

    fun showSnackbar(message: String) {
        // showSnackbar suspends until the snackbar is dismissed, so it is launched in the scope
        // rather than blocking the caller.
        coroutineScope.launch {
            SnackbarShowJob(
                this@AppState,
                message,
                SnackbarDuration.Short,
            ).run()
        }
    }

    companion object {
        @JvmStatic
        fun showSnackbar(state: AppState, message: String) = state.showSnackbar(message)
    }
}
