/*
 * Builds Compose navigation destinations by hand rather than through the navigation DSL.
 * ContainerEntry collects a navigator, a route class, a content lambda and up to four transition
 * lambdas, and build() passes them all to ComposeNavigatorDestinationBuilder, which returns the
 * finished destination. Each value is stored untyped and cast back to the builder's typed lambda
 * only inside build(). A transition slot left null is handed on as null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass

/**
 * The Compose navigator under the name that navigation setup code uses; a ContainerEntry takes
 * one.
 */
typealias ScreenNavigator = ComposeNavigator
/**
 * The nested-graph type of the Compose graph navigator, kept internal to this module.
 */
internal typealias CallbackEntry = ComposeNavGraphNavigator.ComposeNavGraph

/** A composable destination for [route] being built, with its four transitions. */
@Suppress("UNCHECKED_CAST")
class ContainerEntry(val navigator: ComposeNavigator, val route: KClass<*>, val content: Any) {
    /**
     * Slots accept any (Any?) -> Any? lambda, such as a StateReducer. A receiver-typed transition
     * lambda takes its scope as its single argument, so after the cast the
     * AnimatedContentTransitionScope arrives as that argument.
     */
    var enterTransition: ((Any?) -> Any?)? = null
    var exitTransition: ((Any?) -> Any?)? = null
    var popEnterTransition: ((Any?) -> Any?)? = null
    var popExitTransition: ((Any?) -> Any?)? = null

    /**
     * The route's destination takes no typed arguments (emptyMap). The transitions are set on the
     * builder before its own build() creates the destination.
     */
    fun build(): NavDestination = ComposeNavigatorDestinationBuilder(
        navigator, route, emptyMap(), content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ).also {
        it.enterTransition = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        it.exitTransition = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
        it.popEnterTransition = popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
        it.popExitTransition = popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
    }.build()
}
