package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.dialog.PlainButtonVariant
import app.dialog.TextButton
import app.login.SignInErrorAction
import app.main.LocalAppState
import app.navigation2.CreateWithFocus
import app.ui.compose.invokeComposable
import theme.AppTheme

/** The signed-in main screen. */
object NavigationHost {
    /** The tabs' navigation host, starting at the create screen, above the bottom bar. */
    @Composable
    @JvmStatic
    fun showScreen(modifier: Modifier) {
        val navController = rememberNavController()
        Scaffold(modifier = modifier, topBar = { SettingsEntry() }, bottomBar = { BottomBarContentFunc(navController, 1)(currentComposer, 0) }) { padding ->
            NavHost(navController, CreateWithFocus(false), Modifier.padding(padding), builder = NavGraphBuilderFunc(navController, 3))
        }
    }
}

/** The way into the settings page (SignInErrorAction's kind 6), at the end of the main screen's top. */
@Composable
private fun SettingsEntry() {
    val appState = LocalAppState.current
    Row(Modifier.fillMaxWidth().background(AppTheme.colors.background.primary), Arrangement.End) {
        TextButton(text = "Settings", onClick = remember(appState) { SignInErrorAction(appState, 6) }::invoke, colors = PlainButtonVariant)
    }
}

/** The main screen, for callers that hold the composer. */
fun DestinationContent(modifier: Modifier?, composer: Composer, changed: Int) =
    invokeComposable(composer) { NavigationHost.showScreen(modifier ?: Modifier) }
