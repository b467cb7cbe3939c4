/*
 * Adapts navigation helpers: walking a destination and its parent graphs, testing a destination
 * against a route class, and remembering a controller across recompositions.
 */
package i3

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composer
import kotlin.reflect.KClass
import x0.callComposable

/** NavDestination.hierarchy (g), hasRoute (j) and rememberNavController (n). */
object a_2 {
    /**
     * The sequence starts at the destination itself and ends at the root graph.
     */
    @JvmStatic fun g(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
    @JvmStatic fun j(destination: NavDestination, route: KClass<*>): Boolean = destination.hasRoute(route)
    @JvmStatic fun n(navigators: Array<Navigator<*>>, composer: Composer): NavHostController =
        callComposable(composer, 0) { rememberNavController(*navigators) }
}
