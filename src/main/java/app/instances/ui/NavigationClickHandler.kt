package app.instances.ui

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.instance.Instance
import app.main.AppStateHolder
import app.navigation2.InstanceRoute

/**
 * Opens the instance screen with no extra argument and leaves the back stack as it is.
 */
internal fun navigationClickHandler(holder: AppStateHolder): (Instance) -> Unit = { instance ->
    holder.navigate(InstanceRoute(instance.id, null))
}

// Clears the back stack down to the graph's start destination and avoids duplicate top entries
internal fun clearBackStackOptions(holder: AppStateHolder): NavOptionsBuilder.() -> Unit = {
    popUpTo(holder.appState.navController.graph.findStartDestination().id) {
        // Inclusive also pops the start destination itself, so the next screen becomes the new
        // root.
        inclusive = true
    }
    launchSingleTop = true
}
