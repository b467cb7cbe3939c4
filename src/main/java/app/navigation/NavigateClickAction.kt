/*
 * A click action whose behaviour depends on the constructor that built it. The bar-item form
 * navigates to the item's route only when the item is not already selected, using options from
 * NavGraphBuilderFunc kind 0. The callback form runs the callback when its flag is true and
 * otherwise calls navController.c().
 */
package app.navigation

import androidx.navigation.NavController
import t3.b
import t3.c
import t3.m

class NavigateClickAction : () -> Unit {
    val kind: Int
    val popUpTo: Boolean
    /**
     * This holds a BottomNavItem for kind 0 and a callback for kind 1; invoke casts by kind, so
     * the two must match.
     */
    val onClick: Any
    val navController: NavController

    constructor(isSelected: Boolean, clickCallback: () -> Any?, navController: NavController) {
        kind = 1
        popUpTo = isSelected
        onClick = clickCallback
        this.navController = navController
    }

    constructor(isSelected: Boolean, navController: NavController, bottomNavItem: BottomNavItem) {
        kind = 0
        popUpTo = isSelected
        this.navController = navController
        onClick = bottomNavItem
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Only navigate when the item is not already selected.
                if (!popUpTo) {
                    val route = (onClick as BottomNavItem).route
                    val navOptions = NavGraphBuilderFunc(navController, 0)
                    navController.b.m(route, i7.b_2.v(navOptions))
                }
            }
            else -> {
                if (popUpTo) {
                    (onClick as Function0<*>).invoke()
                } else {
                    navController.c()
                }
            }
        }
    }
}
