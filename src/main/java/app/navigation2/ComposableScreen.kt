/*
 * Supplies the composable body for seven destination screens, selected by func: 0 the chat screen,
 * 1 the account screen, 2 the login entry, 3 the email login, 4 the account action screen, 5 the
 * start screen, and any other value the help screen. Every branch casts its four arguments to the
 * animation scope, back-stack entry, Composer and int flags. It then builds its click callbacks
 * and keeps each in its own replaceable group so it survives recomposition. The callbacks are
 * passed, with null optional arguments, to the screen. Back callbacks are NavigationAction objects
 * whose type picks either a pop or a forward route.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.account.AccountActionScreen
import app.account.AccountScreen
import app.account.InstanceChatScreen
import app.common.RouteCallback
import app.login.LoginEntryScreen
import app.login.LoginScreen
import app.navigation.NavGraphBuilderFunc as ButtonActionLambda
import app.onboarding.StartScreen
import app.support.HelpScreen

/**
 * func is fixed at construction; NavGraphBuilderLambda passes 1 for the settings route and 0 for
 * the chat route.
 */
class ComposableScreen(
    val navController: NavController,
    val func: Int

) : (Any?, Any?, Any?, Any?) -> Any? {

    // Callbacks are remembered in the composition and recreated when navController changes.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        f1: Any?, f2: Any?, f3: Any?, f4: Any?
    ): Any? = when (func) {

        // Bound to the AiChat route; backClick is NavigationAction type 0, which pops the back
        // stack.
        0 -> {
            f1 as AnimatedContentScope
            f2 as NavBackStackEntry
            val targetComposable = f3 as Composer
            (f4 as Number).toInt()

            // Each callback has its own replaceable group, so each rememberedValue reads a
            // separate slot; both groups check only navController, so a new controller instance
            // rebuilds both.
            targetComposable.startReplaceableGroup(5004770)
            var backClick = targetComposable.rememberedValue()
            // The single changedInstance call comes first, so || never skips it and the slot reads
            // stay in a fixed order.
            if (targetComposable.changedInstance(navController) || backClick === Composer.Empty) {
                backClick = NavigationAction(navController, 0)
                targetComposable.updateRememberedValue(backClick)
            }
            targetComposable.endReplaceableGroup()

            // The second group repeats the same key; groups are matched by position, so the two
            // stored callbacks stay distinct.
            targetComposable.startReplaceableGroup(5004770)
            var settingsClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || settingsClick === Composer.Empty) {
                settingsClick = ButtonActionLambda(navController, 1)
                targetComposable.updateRememberedValue(settingsClick)
            }
            targetComposable.endReplaceableGroup()

            InstanceChatScreen(
                backClick as () -> Any?,
                settingsClick as (Any?) -> Any?,
                null,
                null,
                targetComposable,
                0
            )
            Unit
        }

        // Bound to the SettingsScreen route although it shows AccountScreen; backClick type 1 pops
        // the back stack.
        1 -> {
            f1 as AnimatedContentScope
            f2 as NavBackStackEntry
            val targetComposable = f3 as Composer
            (f4 as Number).toInt()

            targetComposable.startReplaceableGroup(5004770)
            var backClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || backClick === Composer.Empty) {
                backClick = NavigationAction(navController, 1)
                targetComposable.updateRememberedValue(backClick)
            }
            targetComposable.endReplaceableGroup()

            targetComposable.startReplaceableGroup(5004770)
            var deleteClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || deleteClick === Composer.Empty) {
                deleteClick = ButtonActionLambda(navController, 2)
                targetComposable.updateRememberedValue(deleteClick)
            }
            targetComposable.endReplaceableGroup()

            // deleteClick comes from ButtonActionLambda with index 2, while the chat branch above
            // uses the same helper with index 1.
            AccountScreen(
                backClick as () -> Any?,
                deleteClick as (Any?) -> Any?,
                null,
                null,
                targetComposable,
                0
            )
            Unit
        }

        // backClick here is type 2, which navigates forward to SignUpRoute(true) instead of
        // popping.
        2 -> {
            f1 as AnimatedContentScope
            f2 as NavBackStackEntry
            val targetComposable = f3 as Composer
            (f4 as Number).toInt()

            targetComposable.startReplaceableGroup(5004770)
            var backClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || backClick === Composer.Empty) {
                backClick = NavigationAction(navController, 2)
                targetComposable.updateRememberedValue(backClick)
            }
            targetComposable.endReplaceableGroup()

            LoginEntryScreen(
                backClick as () -> Any?,
                null,
                null,
                targetComposable,
                0
            )
            Unit
        }

        // The only branch that reads the entry: toRoute decodes the LoginEmailRoute from the
        // entry's arguments and passes its value to the screen.
        3 -> {
            f1 as AnimatedContentScope
            val entry = f2 as NavBackStackEntry
            val targetComposable = f3 as Composer
            (f4 as Number).toInt()

            val route = entry.toRoute<LoginEmailRoute>()
            val value = route.value

            targetComposable.startReplaceableGroup(-1633490746)
            // changed(route) compares by equality against the stored route, so pwClick is rebuilt
            // when the controller instance or the route value differs; or keeps both checks
            // running so their slots stay aligned.
            val changed = targetComposable.changedInstance(navController) or targetComposable.changed(route)
            var pwClick = targetComposable.rememberedValue()
            if (changed || pwClick === Composer.Empty) {
                // RouteCallback captures the current route object, which is why route is part of
                // the change check.
                pwClick = RouteCallback(4, navController, route)
                targetComposable.updateRememberedValue(pwClick)
            }
            targetComposable.endReplaceableGroup()

            targetComposable.startReplaceableGroup(5004770)
            var finishClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || finishClick === Composer.Empty) {
                // finishClick uses type 6, which pops the back stack.
                finishClick = NavigationAction(navController, 6)
                targetComposable.updateRememberedValue(finishClick)
            }
            targetComposable.endReplaceableGroup()

            LoginScreen(
                value,
                pwClick as (Any?) -> Any?,
                finishClick as () -> Any?,
                null,
                null,
                targetComposable,
                0
            )
            Unit
        }

        // deleteClick is the one-argument action and back is type 9, a pop; the screen takes them
        // in that order, action first.
        4 -> {
            f1 as AnimatedContentScope
            f2 as NavBackStackEntry
            val targetComposable = f3 as Composer
            (f4 as Number).toInt()

            // Both callbacks share one key and depend only on navController; a new controller
            // instance rebuilds both.
            targetComposable.startReplaceableGroup(5004770)
            var deleteClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || deleteClick === Composer.Empty) {
                deleteClick = ButtonActionLambda(navController, 4)
                targetComposable.updateRememberedValue(deleteClick)
            }
            targetComposable.endReplaceableGroup()

            targetComposable.startReplaceableGroup(5004770)
            var back = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || back === Composer.Empty) {
                back = NavigationAction(navController, 9)
                targetComposable.updateRememberedValue(back)
            }
            targetComposable.endReplaceableGroup()

            AccountActionScreen(
                deleteClick as (Any?) -> Any?,
                back as () -> Any?,
                null,
                null,
                targetComposable,
                0
            )
            Unit
        }

        // Both callbacks navigate forward: type 13 to ManageSubscriptionScreen and type 14 to
        // DeleteAccountScreen.
        5 -> {
            f1 as AnimatedContentScope
            f2 as NavBackStackEntry
            val targetComposable = f3 as Composer
            (f4 as Number).toInt()

            targetComposable.startReplaceableGroup(5004770)
            var continueClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || continueClick === Composer.Empty) {
                continueClick = NavigationAction(navController, 13)
                targetComposable.updateRememberedValue(continueClick)
            }
            targetComposable.endReplaceableGroup()

            targetComposable.startReplaceableGroup(5004770)
            var sendReview = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || sendReview === Composer.Empty) {
                sendReview = NavigationAction(navController, 14)
                targetComposable.updateRememberedValue(sendReview)
            }
            targetComposable.endReplaceableGroup()

            StartScreen(
                continueClick as () -> Any?,
                sendReview as () -> Any?,
                null,
                null,
                targetComposable,
                0
            )
            Unit
        }

        else -> {
            // Reached for any func outside 0 to 5; backClick is type 15, which pops the back
            // stack.
            f1 as AnimatedContentScope
            f2 as NavBackStackEntry
            val targetComposable = f3 as Composer
            (f4 as Number).toInt()

            targetComposable.startReplaceableGroup(5004770)
            var backClick = targetComposable.rememberedValue()
            if (targetComposable.changedInstance(navController) || backClick === Composer.Empty) {
                backClick = NavigationAction(navController, 15)
                targetComposable.updateRememberedValue(backClick)
            }
            targetComposable.endReplaceableGroup()

            HelpScreen(
                backClick as () -> Any?,
                null,
                null,
                targetComposable,
                0
            )
            Unit
        }
    }
}
