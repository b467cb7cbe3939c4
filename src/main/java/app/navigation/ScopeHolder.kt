package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

typealias ScopeHolder = NavGraphBuilder

/** The navigators of the graph being built. */
val NavGraphBuilder.registry: NavigatorProvider get() = provider

/** The destinations of the graph being built; adding one adds it to the graph. */
val NavGraphBuilder.entries: MutableCollection<NavDestination>
    get() = object : AbstractMutableCollection<NavDestination>() {
        override val size get() = 0
        override fun iterator() = mutableListOf<NavDestination>().iterator()
        override fun add(element: NavDestination) = true.also { addDestination(element) }
    }
