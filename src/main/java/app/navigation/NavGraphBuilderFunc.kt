/*
 * Holds a NavController and dispatches on kind in invoke, casting the single argument to whatever
 * that kind expects, so a mismatched argument throws ClassCastException. NavigateClickAction uses
 * kind 0 to set options on a NavOptionsBuilder. The kinds that register routes build screen
 * content from ComposableScreen instances that share this controller.
 */
package app.navigation

import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import app.navigation2.BaseToggleDefault
import app.navigation2.ComposableScreen
import app.navigation2.CreateWithFocus
import app.navigation2.DeleteAccountScreen
import app.navigation2.MainSettingsScreen
import app.navigation2.ManageSubscriptionScreen
import app.navigation2.SignUp
import app.navigation2.SubmitFeedback
import app.navigation2.ToggleAlternate
import app.navigation2.YourAppsScreen
import t3.a
import t3.b
import t3.c
import t3.d
import t3.e
import t3.f
import t3.i

/**
 * kind picks the behaviour. 0 fills navigation options; 1, 2 and 4 navigate with a String
 * argument; 3 and every other value register screens on a NavGraphBuilder.
 */
class NavGraphBuilderFunc(navController: NavController, val kind: Int) : (Any?) -> Unit {
    val navController: NavController

    init {
        this.navController = navController
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as NavOptionsBuilder
                // builder.d is set on each call from a value that i4.c_2.e derives from the
                // controller.
                builder.d = i4.c_2.e(navController.b.i()).b.a
                builder.e = false
                // The PopUpToBuilder's two flags are copied over: a is false, so builder.e stays
                // false, and b is true, so builder.f becomes true.
                val popUpOptions = PopUpToBuilder()
                popUpOptions.b = true
                popUpOptions.a = false
                builder.e = popUpOptions.a
                builder.f = popUpOptions.b
                builder.b = true
                builder.c = true
            }
            // Kinds 1 and 2 are identical: both navigate to SubmitFeedback with the String, so p1
            // must be a String.
            1 -> NavController.b(navController, SubmitFeedback(p1 as String), null, 6)
            2 -> NavController.b(navController, SubmitFeedback(p1 as String), null, 6)
            3 -> {
                val graphBuilder = p1 as NavGraphBuilder
                val startContent = BaseToggleDefault.toggleDefault
                // CreateWithFocus gets a shared content object from BaseToggleDefault instead of a
                // new ComposableScreen.
                i2.a_2.i(graphBuilder, CreateWithFocus::class, null, null, null, null, startContent)
                val screen = ComposableScreen(navController, 2)
                // c1.d_2 wraps each screen with its own fixed key; ComposableScreen kind 2
                // supplies the content for YourAppsScreen.
                val screenContent = c1.d_2(-615992269, screen, true)
                i2.a_2.i(graphBuilder, YourAppsScreen::class, null, null, null, null, screenContent)
            }
            4 -> NavController.b(navController, SignUp(p1 as String), null, 6)
            else -> {
                val graphBuilder = p1 as NavGraphBuilder
                val firstScreen = ComposableScreen(navController, 5)
                val firstContent = c1.d_2(-2059975261, firstScreen, true)
                i2.a_2.i(graphBuilder, MainSettingsScreen::class, null, null, null, null, firstContent)
                val secondScreen = ComposableScreen(navController, 6)
                val secondContent = c1.d_2(-1622387558, secondScreen, true)
                i2.a_2.i(graphBuilder, DeleteAccountScreen::class, null, null, null, null, secondContent)
                val alternateContent = ToggleAlternate.toggleAlternate
                i2.a_2.i(graphBuilder, ManageSubscriptionScreen::class, null, null, null, null, alternateContent)
            }
        }
    }
}
