/*
 * Composable content function with two modes chosen by the mode field. Mode 0 reads the current
 * back-stack entry and the back-press dispatcher, picks MainScreen or OnboardingRoute as start
 * destination from isSignedIn, and derives a flag that selects a conditional modifier. It then
 * remembers four StateReducer callbacks and a NavGraphBuilderLambda and passes them with the
 * NavController to i7.b_2.b. Each mode first checks the changed flags and skips when nothing
 * changed and the composer allows it; every call returns Unit.
 */
package app.navigation2;

import app.main.AppState;
import app.ui.theme.ThemeHelpers;

import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.n0_2;
import x0.q0_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Mode 0 hosts the navigation graph. Any other mode renders state.getSnackbarHostState() through P0.r_2.i.
 */
public final class ScreenContent implements Function2 {
    /**
     * 0 picks the navigation branch; every other value falls to the default branch.
     */
    public final int mode;
    /**
     * App state read by both branches: navigation controller, sign-in status and snackbar host
     * state.
     */
    public final AppState owner;

    public ScreenContent(AppState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object $composer, Object context) {
        Unit unit = Unit.INSTANCE;
        Modifier modifierBase = Modifier.Companion;
        AppState state = this.owner;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) $composer;
                // When the low two bits of the flags equal 2, e.g. 6 & 3 = 2, and the composer is
                // skipping, the previous output is kept and the body is not run.
                if ((((Number) context).intValue() & 3) == 2) {
                    Composer $composer2 = (Composer) composer;
                    if ($composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.navigation.NavController owner6 = state.getNavController();
                kotlinx.coroutines.flow.Flow backStackFlow = owner6.getCurrentBackStackEntryFlow();
                // The entry can be null, in which case blockHolder stays null and the destination
                // flag below ends up false.
                androidx.navigation.NavBackStackEntry stateCollector = (androidx.navigation.NavBackStackEntry) U0.b_2.l(backStackFlow, null, null, composer, 48, 2).getValue();
                androidx.navigation.NavDestination blockHolder = null;
                if (stateCollector != null) {
                    blockHolder = stateCollector.getDestination();
                }
                // There may be no dispatcher owner in scope; then null is passed on to
                // NavGraphBuilderLambda unchanged.
                androidx.activity.OnBackPressedDispatcherOwner owner7 = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0);
                androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = null;
                if (owner7 != null) {
                    onBackPressedDispatcher = owner7.getOnBackPressedDispatcher();
                }
                // Re-evaluated on every run, so a change in sign-in state gives a different start
                // destination on the next recomposition.
                Object startDestination = state.isSignedIn() ? MainScreen.INSTANCE : OnboardingRoute.INSTANCE;
                Composer $composer3 = (Composer) composer;
                // This group and the endReplaceGroup after cb3 bracket the four remembered values. Keep
                // the pair balanced.
                $composer3.startReplaceGroup(-1962090607);
                // true only when a destination is known and no destination in its hierarchy has one of the listed routes
                boolean z;
                decided: {
                    routeFound: {
                        if (blockHolder != null) {
                            androidx.navigation.NavDestination.Companion companionInit = androidx.navigation.NavDestination.Companion;
                            destinations: for (Iterator destinationIterator = i3.a_2.g(blockHolder).iterator(); destinationIterator.hasNext();) {
                                androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination) destinationIterator.next();
                                Iterable routes = (Iterable) RouteClasses.routes;
                                // An empty route collection skips the inner loop for this
                                // destination, so with no routes every known destination leaves z
                                // true.
                                if (routes instanceof Collection && ((Collection) routes).isEmpty()) {
                                    continue;
                                }
                                Iterator routeIterator = routes.iterator();
                                kotlin.reflect.KClass route;
                                do {
                                    if (!routeIterator.hasNext()) {
                                        continue destinations;
                                    }
                                    route = (kotlin.reflect.KClass) routeIterator.next();
                                    androidx.navigation.NavDestination.Companion companionInit2 = androidx.navigation.NavDestination.Companion;
                                } while (!i3.a_2.j(destination, route));
                                break routeFound;
                            }
                            z = true;
                            break decided;
                        }
                    }
                    z = false;
                }
                // z decides whether ConditionalModifier is applied to the base Modifier; e.g. a
                // null destination gives z false.
                Modifier modifier = ThemeHelpers.INSTANCE.conditionalModifier(modifierBase, z, (kotlin.jvm.functions.Function3) ConditionalModifier.INSTANCE, $composer3, 6);
                Object rememberedValue = z3.a_2.j($composer3, false, 1849434622);
                Object empty = Composer.Companion.getEmpty();
                // Each slot is filled only when it reads back as the empty marker, so the
                // StateReducer is created on first composition and reused after; Compose matches
                // these slots by position, so the four must keep this order.
                if (rememberedValue == empty) {
                    rememberedValue = new StateReducer(13);
                    $composer3.updateRememberedValue(rememberedValue);
                }
                Function1 clickCallback = (Function1) rememberedValue;
                Object rememberedValue2 = z3.a_2.j($composer3, false, 1849434622);
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateReducer(17);
                    $composer3.updateRememberedValue(rememberedValue2);
                }
                Function1 cb = (Function1) rememberedValue2;
                Object rememberedValue3 = z3.a_2.j($composer3, false, 1849434622);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateReducer(18);
                    $composer3.updateRememberedValue(rememberedValue3);
                }
                Function1 cb2 = (Function1) rememberedValue3;
                Object rememberedValue4 = z3.a_2.j($composer3, false, 1849434622);
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StateReducer(19);
                    $composer3.updateRememberedValue(rememberedValue4);
                }
                Function1 cb3 = (Function1) rememberedValue4;
                $composer3.endReplaceGroup();
                $composer3.startReplaceGroup(-1746271574);
                // Non-short-circuit | makes all three changed checks run every time, which Compose
                // needs because each check uses a slot; a rebuild follows if the controller, state
                // or dispatcher differ from the last run.
                boolean invalid$iv = $composer3.changedInstance(owner6) | $composer3.changed(state) | $composer3.changedInstance(onBackPressedDispatcher);
                Object rememberedValue5 = $composer3.rememberedValue();
                // A new NavGraphBuilderLambda is made on first composition or when any key
                // changed; otherwise the stored one is reused so the graph builder keeps its
                // identity.
                if (invalid$iv || rememberedValue5 == empty) {
                    rememberedValue5 = new NavGraphBuilderLambda(owner6, state, onBackPressedDispatcher, 0);
                    $composer3.updateRememberedValue(rememberedValue5);
                }
                Function1 cb4 = (Function1) rememberedValue5;
                $composer3.endReplaceGroup();
                // Arguments in order: controller, start destination, modifier, two nulls, the four
                // remembered callbacks and the graph builder, then the composer and two flag ints.
                i7.b_2.b(owner6, startDestination, modifier, null, null, clickCallback, cb, cb2, cb3, cb4, $composer3, 920125440, 1080);
                return unit;
            default:
                Composer composer2 = (Composer) $composer;
                // Same skip check as in mode 0, so an unchanged, skippable call does not touch the
                // snackbar host.
                if ((((Number) context).intValue() & 3) == 2) {
                    Composer $composer4 = (Composer) composer2;
                    if ($composer4.getSkipping()) {
                        $composer4.skipToGroupEnd();
                        return unit;
                    }
                }
                WeakHashMap weakHashMap = n0_2.v;
                Modifier modifier2 = q0_2.a(modifierBase, x0.c_2.e(composer2).k);
                P0.r_2.i(state.getSnackbarHostState(), modifier2, null, composer2, 0);
                return unit;
        }
    }
}
