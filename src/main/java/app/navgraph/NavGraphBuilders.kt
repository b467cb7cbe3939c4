/*
 * Adapts loosely typed navigation registration calls to the Navigation Compose builders. Both
 * functions take the route as a KClass and the four transitions as untyped lambdas. They cast
 * these to the typed transition signatures and pass them to composable or navigation.
 * registerEntry also turns its content object into composable content, and registerCallbacks casts
 * its builder to a NavGraphBuilder extension. The casts are unchecked, so each lambda must really
 * take the transition scope and return the matching transition type. A null lambda leaves that
 * transition to the enclosing graph or host.
 */
@file:Suppress("UNCHECKED_CAST")

package app.navgraph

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
 * This is the nullable transition lambda shape that composable and navigation accept; the
 * file-wide UNCHECKED_CAST suppression covers the casts into it.
 */
private typealias Transition<T> = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> T?)?

/** A composable destination for [route], with the graph's transition lambdas. */
fun NavGraphBuilder.registerEntry(
    route: KClass<*>,
    enterTransition: ((Any?) -> Any?)?,
    exitTransition: ((Any?) -> Any?)?,
    popEnterTransition: ((Any?) -> Any?)?,
    popExitTransition: ((Any?) -> Any?)?,
    content: Any,
) = composable(
    route = route as KClass<Any>,
    enterTransition = enterTransition as Transition<EnterTransition>,
    exitTransition = exitTransition as Transition<ExitTransition>,
    popEnterTransition = popEnterTransition as Transition<EnterTransition>,
    popExitTransition = popExitTransition as Transition<ExitTransition>,
    content = app.compose.composableAs(content),
)

/** A nested graph for [route] that starts at [startDestination]; [builder] adds its destinations. */
fun NavGraphBuilder.registerCallbacks(
    startDestination: Any,
    route: KClass<*>,
    enterTransition: ((Any?) -> Any?)?,
    exitTransition: ((Any?) -> Any?)?,
    popEnterTransition: ((Any?) -> Any?)?,
    popExitTransition: ((Any?) -> Any?)?,
    builder: (Any?) -> Any?,
) = navigation(
    startDestination = startDestination,
    route = route as KClass<Any>,
    enterTransition = enterTransition as Transition<EnterTransition>,
    exitTransition = exitTransition as Transition<ExitTransition>,
    popEnterTransition = popEnterTransition as Transition<EnterTransition>,
    popExitTransition = popExitTransition as Transition<ExitTransition>,
    builder = builder as NavGraphBuilder.() -> Unit,
)
