package app.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation2.CreateWithFocus

/** The signed-in main screen. */
object NavigationHost {
    /** The tabs' navigation host, starting at the create screen, above the bottom bar. */
    @Composable
    @JvmStatic
    fun showScreen(modifier: Modifier) {
        val navController = rememberNavController()
        Scaffold(modifier = modifier, bottomBar = { BottomBarContentFunc(navController, 1)(currentComposer, 0) }) { padding ->
            NavHost(navController, CreateWithFocus(false), Modifier.padding(padding), builder = NavGraphBuilderFunc(navController, 3))
        }
    }
}

/** The main screen, for callers that hold the composer. */
fun DestinationContent(modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { NavigationHost.showScreen(modifier ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}
