/*
 * Registers routes in a navigation graph from untyped arguments, either as one composable
 * destination or as a nested graph with its own start destination. Transitions arrive as Any? and
 * are cast to nullable transition lambdas, so a null transition falls back to the host's
 * transition.
 */
@file:Suppress("UNCHECKED_CAST")

package i2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import kotlin.reflect.KClass

/**
 * The function types are nullable, so a null transition argument survives the cast.
 */
private typealias Enter = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
private typealias Exit = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?

/** NavGraphBuilder.composable (i) and navigation (o) for a route class, with the transitions of the call. */
object a_2 {
    // Passes an empty type map, no deep links and a null size transform.
    @JvmStatic fun i(builder: NavGraphBuilder, route: KClass<*>, enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, content: Any) =
        builder.composable(route as KClass<Any>, emptyMap(), emptyList(), enter as Enter, exit as Exit, popEnter as Enter,
            popExit as Exit, null, app.compose.composableAs(content))

    // The graph lambda receives the nested builder as its argument, so it adds its destinations
    // inside the nested graph.
    @JvmStatic fun o(builder: NavGraphBuilder, startDestination: Any, route: KClass<*>, enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?,
        graph: (Any?) -> Any?) =
        builder.navigation(startDestination, route as KClass<Any>, emptyMap(), emptyList(), enter as Enter, exit as Exit,
            popEnter as Enter, popExit as Exit, null) { graph(this) }
}
