package navigation

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.navigation.NavController
import app.instance.Instance
import app.main.LocalAppState
import app.navigation2.InstanceRoute

/** Opens screens from code that is not handed the NavController. */
class Navigator(val navController: NavController) {
    fun open(item: Instance) = navController.navigate(InstanceRoute(item.id, null))
    fun navigate(route: Any) = navController.navigate(route)
}

/** The navigator of the app's NavController. */
val LocalNavigator = compositionLocalWithComputedDefaultOf { Navigator(LocalAppState.currentValue.navController) }
