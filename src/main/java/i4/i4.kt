/*
 * Finds a graph's start destination and builds a controller outside composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i4

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** NavGraph.findStartDestination (e) and a new NavHostController with the compose navigators (c). */
object c_2 {
    /**
     * Descends through the start destinations of nested graphs until it reaches one that is not a
     * graph.
     */
    @JvmStatic fun e(graph: NavGraph): NavDestination = graph.findStartDestination()

    /**
     * Registers the three Compose navigators itself, so the controller can host composable,
     * nested-graph and dialog destinations without rememberNavController.
     */
    @JvmStatic fun c(context: Context): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
