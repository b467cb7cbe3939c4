/*
 * Checks what MainActivity shows at start under Robolectric: onboarding or the signed-in apps, the
 * forced-update screen, the offline snackbar and dark-theme pixels. It also covers the update
 * checker, the splash's loading state, the uncaught-exception handler and theme resolution. The
 * rules run in order: the server, then a watcher that sets sign-in and the server's minimum
 * version from the test's name, then the compose rule that launches the activity. Because of that
 * order, the activity sees the prepared state on its first composition. `rule.settle()` returns a
 * tree string, which one test searches and prints on failure.
 */
package ai.instance.appbuilder.android

import ai.instance.appbuilder.android.ui.MainActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.design.theme.color
import app.design.tokens.ColorTokens
import app.di.LoggingExceptionHandler
import app.main.AiResponse
import app.main.ThemeDetail
import app.main.UserData
import app.main.UserDataSuccess
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The server's user stays signed in only for tests whose names start with signedIn, because
     * `setup` signs everyone else out.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = "ann@example.com:secret123", apps = listOf("Notes"))

    /** Before MainActivity starts: signed out unless the test's name starts with signedIn; requiredUpdate* raises the server's minimum version. */
    @get:Rule(order = 1)
    val setup = object : TestWatcher() {
        // `starting` runs before the order 2 rule creates the activity, so these changes apply
        // from launch.
        override fun starting(d: Description) {
            if (!d.methodName.startsWith("signedIn")) FirebaseAuth.getInstance().signOut()
            // The app counts as current at 1 and needs an update at 2 (see
            // `anUpdateIsRequiredOnlyBelowTheServersMinimumVersion`), so 2 forces the update
            // screen.
            if (d.methodName.startsWith("requiredUpdate")) server.server.minimumVersionCode = 2
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun signedOutShowsOnboarding() {
        rule.settle()
        rule.onNodeWithText("Get started").assertIsDisplayed()
        rule.onNodeWithText("I already have an account").assertIsDisplayed()
        assertTrue(rule.onAllNodesWithText("Your apps").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun signedInShowsTheAppsWithTheBottomBar() {
        rule.settle()
        rule.onNodeWithText("Create").assertIsDisplayed()
        rule.onNodeWithText("Your apps").performClick()
        rule.settle()
        // `single()` fails unless the user has exactly one app, the "Notes" app that ServerRule
        // creates.
        val app = server.server.state.user(server.uid!!).apps.values.single()
        // `substring = true` matches the name inside longer text.
        rule.onNodeWithText(app.displayName, substring = true).assertExists()
        rule.onNodeWithText("Create").performClick()
        rule.settle()
        rule.onNodeWithText("Describe your app").assertIsDisplayed()
    }

    @Test
    fun requiredUpdateShowsOnlyTheForcedUpdateScreen() {
        val tree = rule.settle()
        rule.onNodeWithText("Update required").assertIsDisplayed()
        rule.onNodeWithText("Update now").assertIsDisplayed()
        // The tree serves as the failure message, so a failing run prints the whole screen.
        assertFalse(tree, tree.contains("Get started"))
        assertTrue(rule.activity.viewModel.updateChecker.updateRequired.value)
        rule.onNodeWithText("Update now").performClick()
        assertEquals("market://details?id=${rule.activity.packageName}", shadowOf(rule.activity).nextStartedActivity.dataString)
    }

    @Test
    fun networkDropShowsTheOfflineSnackbarUntilItReturns() {
        rule.settle()
        assertTrue(rule.onAllNodesWithText("No internet connection").fetchSemanticsNodes().isEmpty())
        // These are the callbacks the app registered with the shadow ConnectivityManager. Calling
        // `onLost` and then `onAvailable` on them simulates the network dropping and coming back.
        val callbacks = shadowOf(rule.activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val network = ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onLost(network) }
        rule.settle()
        rule.onNodeWithText("No internet connection").assertIsDisplayed()
        callbacks.forEach { it.onAvailable(network) }
        rule.settle()
        assertTrue(rule.onAllNodesWithText("No internet connection").fetchSemanticsNodes().isEmpty())
    }

    @Test
    @Config(qualifiers = "+night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkModeDrawsTheDarkThemesColours() {
        // Native graphics mode makes `view.draw` produce real pixels, and "+night" selects the
        // dark theme.
        rule.settle()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dark = ColorTokens.DarkColors.background
        // A pixel 2 px from the left edge at mid-height must have the dark background's colour.
        assertEquals(color(dark.primary).toArgb(), bitmap.getPixel(2, view.height / 2))
        val button = rule.onNodeWithText("Get started").fetchSemanticsNode().boundsInWindow
        // A pixel 4 px inside the button's left edge, at its vertical centre, must have the brand
        // colour.
        assertEquals(color(dark.brandDefault).toArgb(), bitmap.getPixel(button.left.toInt() + 4, button.center.y.toInt()))
    }

    @Test
    fun anUpdateIsRequiredOnlyBelowTheServersMinimumVersion() = runBlocking {
        val checker = rule.activity.viewModel.updateChecker
        // The minimum changes after launch, and the checker's answer follows it without a restart.
        server.server.minimumVersionCode = 1
        assertFalse(checker.isUpdateRequired())
        server.server.minimumVersionCode = 2
        assertTrue(checker.isUpdateRequired())
    }

    @Test
    fun theSplashStaysWhileTheUpdateCheckRuns() {
        rule.settle()
        val controller = rule.activity.viewModel
        assertFalse(controller.isLoading.value)
        // Setting the update state by hand must turn `isLoading` true again after a settle.
        controller.updateState.value = AiResponse.CheckingForUpdate
        rule.settle()
        assertTrue(controller.isLoading.value)
    }

    @Test
    fun anUncaughtExceptionIsLoggedThenHandedOn() {
        // The app installs this handler as the default during startup.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is LoggingExceptionHandler)
        val seen = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { seen += message.lines().first() }
        }
        Timber.plant(tree)
        // The list's order shows that the handler logs before it calls the handler it was given.
        // The tree keeps only each message's first line.
        LoggingExceptionHandler { _, e -> seen += "handed on: ${e.message}" }.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        // Uprooting the tree stops it collecting log lines after this point.
        Timber.uproot(tree)
        assertEquals(listOf("uncaught exception", "handed on: boom"), seen)
    }

    @Test
    fun theUsersThemeOverridesTheSystemsOnlyWhenChosen() {
        // `resolve`'s argument is the system's dark setting: DARK wins over a light system, LIGHT
        // wins over a dark one, and an unspecified theme follows the system.
        assertTrue(UserDataSuccess(UserData(ThemeDetail.DARK)).resolve(false))
        assertFalse(UserDataSuccess(UserData(ThemeDetail.LIGHT)).resolve(true))
        assertTrue(UserDataSuccess(UserData(ThemeDetail.THEME_UNSPECIFIED)).resolve(true))
    }
}
