/*
 * A value holder for one bar item: three Ints and a route of any type.
 */
package app.navigation

data class BottomNavItem(
    val title: Int,
    val icon: Int,
    val unselectedIcon: Int,
    val route: Any
)
