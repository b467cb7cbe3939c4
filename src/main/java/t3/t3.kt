@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST",
)

package t3

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.PopUpToBuilder
import kotlin.reflect.KClass


/** NavController.navigate(route, navOptions) with its default mask (bit 1: no options). */
fun NavController.Companion.b(navController: NavController, route: Any, navOptions: NavOptions?, default: Int) =
    navController.navigate(route, if (default and 2 != 0) null else navOptions)

/** The controller's own state, which the compiled code reads through its implementation object. */
val NavController.b: NavController get() = this
val NavController.a: Context get() = context
val NavController.A get() = currentBackStackEntryFlow
fun NavController.a(route: KClass<*>): NavBackStackEntry = getBackStackEntry(route)
fun NavController.c(): Boolean = popBackStack()
fun NavController.h(): NavDestination? = currentDestination
fun NavController.i(): NavGraph = graph
fun NavController.m(route: Any, navOptions: NavOptions?) = navigate(route, navOptions)

/** NavBackStackEntry: b its destination, o its arguments' holder, a() its arguments. */
val NavBackStackEntry.b: NavDestination get() = destination
val NavBackStackEntry.o: NavBackStackEntry get() = this
fun NavBackStackEntry.a(): Bundle? = arguments

/** NavDestination: b its own state, a its id, c its parent graph, c(args) the args with the defaults added. */
val NavDestination.b: NavDestination get() = this
val NavDestination.a: Int get() = id
val NavDestination.c: NavGraph? get() = parent
fun NavDestination.c(args: Bundle?): Bundle? = addInDefaultArgs(args)

/** Navigator: b() its state, c(destination) navigate to it. */
fun Navigator<*>.b(): NavigatorState = this.state
fun Navigator<*>.c(destination: NavDestination): NavDestination? =
    (this as Navigator<NavDestination>).navigate(destination, null, null, null)
fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry = createBackStackEntry(destination, arguments)

/** PopUpToBuilder: a inclusive, b saveState. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
var PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) { saveState = value }

/**
 * NavOptionsBuilder: b launchSingleTop, c restoreState, d popUpToId, e inclusive, f saveState, g the
 * popUpTo route class, h the popUpTo route object. Setting one popUpTo part keeps the others.
 */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { popUpToAgain(value, popUpToRouteClass, popUpToRouteObject, e, f) }
var NavOptionsBuilder.e: Boolean
    get() = build().isPopUpToInclusive()
    set(value) { popUpToAgain(popUpToId, popUpToRouteClass, popUpToRouteObject, value, f) }
var NavOptionsBuilder.f: Boolean
    get() = build().shouldPopUpToSaveState()
    set(value) { popUpToAgain(popUpToId, popUpToRouteClass, popUpToRouteObject, e, value) }
var NavOptionsBuilder.g: KClass<*>?
    get() = popUpToRouteClass
    set(value) { popUpToAgain(popUpToId, value, popUpToRouteObject, e, f) }
var NavOptionsBuilder.h: Any?
    get() = popUpToRouteObject
    set(value) { popUpToAgain(popUpToId, popUpToRouteClass, value, e, f) }

/** NavOptionsBuilder's options builder, as far as the code sets it: h the enter and i the exit animation. */
val NavOptionsBuilder.a: Anims get() = Anims(this)

class Anims(private val builder: NavOptionsBuilder) {
    var h = -1
        set(value) { field = value; apply() }
    var i = -1
        set(value) { field = value; apply() }

    private fun apply() = builder.anim {
        enter = h
        exit = i
    }
}

private fun NavOptionsBuilder.popUpToAgain(id: Int, routeClass: KClass<*>?, route: Any?, inclusive: Boolean, saveState: Boolean) {
    val options: PopUpToBuilder.() -> Unit = {
        this.inclusive = inclusive
        this.saveState = saveState
    }
    when {
        route != null -> popUpTo(route, options)
        routeClass != null -> popUpTo(routeClass, options)
        else -> popUpTo(id, options)
    }
}
