package app.navigation

import ai.instance.appbuilder.android.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.navigation2.CreateWithFocus
import app.navigation2.YourAppsScreen

/** The bottom bar's tabs. */
object BottomNavItems {
    val items: List<BottomNavItem> = listOf(
        BottomNavItem(R.string.nav_create, R.drawable.ic_nav_create, R.drawable.ic_nav_create_outlined, CreateWithFocus(false)),
        BottomNavItem(R.string.nav_your_apps, R.drawable.ic_nav_apps, R.drawable.ic_nav_apps_outlined, YourAppsScreen.INSTANCE),
    )
}

/** A bottom bar item's icon: [item]'s icon when [selected], its unselected icon otherwise. */
fun ButtonType(item: BottomNavItem, selected: Boolean): @Composable () -> Unit = {
    Icon(painterResource(if (selected) item.icon else item.unselectedIcon), contentDescription = null)
}
