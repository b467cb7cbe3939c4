package app.navigation2;

import app.main.AppState;
import app.chat.StateReducer;
import app.ui.theme.ThemeHelpers;

import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.n0_2;
import x0.q0_2;

/**
 * Mode 0 hosts the navigation graph. Any other mode renders state.hostState through P0.r_2.i.
 */
public final class ScreenContent implements Function2 {
    public final int mode;
    public final AppState owner;

    public ScreenContent(AppState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object $composer, Object context) {
        Unit unit = Unit.INSTANCE;
        g1.p_2 modifierBase = g1.p_2.a;
        AppState state = this.owner;
        switch (this.mode) {
            case 0:
                U0.l_2 composer = (U0.l_2) $composer;
                // Skip path: when the low two bits are 2 and x() allows it, N() is called and
                // nothing below runs.
                if ((((Number) context).intValue() & 3) == 2) {
                    U0.p_2 $composer2 = (U0.p_2) composer;
                    if ($composer2.x()) {
                        $composer2.N();
                        return unit;
                    }
                }
                t3.x owner6 = state.navController;
                O8.f0_2 backStackFlow = owner6.b.A;
                t3.i_2 stateCollector = (t3.i_2) U0.b_2.l(new O8.a0_2(backStackFlow), null, null, composer, 48, 2).getValue();
                t3.t_2 blockHolder = null;
                // stateCollector may be null, and then blockHolder stays null.
                if (stateCollector != null) {
                    blockHolder = stateCollector.b;
                }
                Y.D_2 owner7 = Z.j_2.a(composer);
                // Stays null when no owner is found. It is passed to NavGraphBuilderLambda as is.
                Y.B_2 onBackPressedDispatcher = null;
                if (owner7 != null) {
                    onBackPressedDispatcher = owner7.getOnBackPressedDispatcher();
                }
                // Signed-in users start at MainScreen, everyone else at OnboardingRoute.
                Object startDestination = state.isSignedIn ? MainScreen.INSTANCE : OnboardingRoute.INSTANCE;
                U0.p_2 $composer3 = (U0.p_2) composer;
                // This T call and the p(false) after cb3 bracket the four remembered values. Keep
                // the pair balanced.
                $composer3.T(-1962090607);
                // true only when a destination is known and no destination in its hierarchy has one of the listed routes
                boolean z;
                decided: {
                    routeFound: {
                        // With no current destination, control falls through to z = false.
                        if (blockHolder != null) {
                            int companionInit = t3.t_2.e;
                            destinations: for (Iterator destinationIterator = i3.a_2.g(blockHolder).iterator(); destinationIterator.hasNext();) {
                                t3.t_2 destination = (t3.t_2) destinationIterator.next();
                                Iterable routes = (Iterable) RouteClasses.routes;
                                // An empty route collection matches nothing, so this destination
                                // is skipped.
                                if (routes instanceof Collection && ((Collection) routes).isEmpty()) {
                                    continue;
                                }
                                Iterator routeIterator = routes.iterator();
                                u7.d_2 route;
                                do {
                                    if (!routeIterator.hasNext()) {
                                        continue destinations;
                                    }
                                    route = (u7.d_2) routeIterator.next();
                                    int companionInit2 = t3.t_2.e;
                                } while (!i3.a_2.j(destination, route));
                                // A single match leaves both loops and ends at z = false.
                                break routeFound;
                            }
                            z = true;
                            break decided;
                        }
                    }
                    z = false;
                }
                // The modifier is rebuilt from z on every recomposition, so it follows the current
                // destination.
                g1.s_2 modifier = ThemeHelpers.conditionalModifier(modifierBase, z, ConditionalModifier.INSTANCE, $composer3, 6);
                // Each StateReducer is created only while the slot holds the empty marker, then
                // reused on later recompositions.
                Object rememberedValue = z3.a_2.j($composer3, false, 1849434622);
                U0.V_2 empty = U0.k_2.a;
                if (rememberedValue == empty) {
                    rememberedValue = new StateReducer(13);
                    $composer3.e0(rememberedValue);
                }
                n7.k_2 clickCallback = (n7.k_2) rememberedValue;
                Object rememberedValue2 = z3.a_2.j($composer3, false, 1849434622);
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateReducer(17);
                    $composer3.e0(rememberedValue2);
                }
                n7.k_2 cb = (n7.k_2) rememberedValue2;
                Object rememberedValue3 = z3.a_2.j($composer3, false, 1849434622);
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new StateReducer(18);
                    $composer3.e0(rememberedValue3);
                }
                n7.k_2 cb2 = (n7.k_2) rememberedValue3;
                Object rememberedValue4 = z3.a_2.j($composer3, false, 1849434622);
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StateReducer(19);
                    $composer3.e0(rememberedValue4);
                }
                n7.k_2 cb3 = (n7.k_2) rememberedValue4;
                $composer3.p(false);
                $composer3.T(-1746271574);
                // The | operators make all three checks run every time; short-circuiting would
                // skip some calls.
                boolean invalid$iv = $composer3.i(owner6) | $composer3.g(state) | $composer3.i(onBackPressedDispatcher);
                Object rememberedValue5 = $composer3.H();
                // The graph lambda is rebuilt when navController, state or the dispatcher changes,
                // or on the first composition.
                if (invalid$iv || rememberedValue5 == empty) {
                    rememberedValue5 = new NavGraphBuilderLambda(owner6, state, onBackPressedDispatcher, 0);
                    $composer3.e0(rememberedValue5);
                }
                n7.k_2 cb4 = (n7.k_2) rememberedValue5;
                $composer3.p(false);
                i7.b_2.b(owner6, startDestination, modifier, null, null, clickCallback, cb, cb2, cb3, cb4, $composer3, 920125440, 1080);
                return unit;
            default:
                U0.l_2 composer2 = (U0.l_2) $composer;
                if ((((Number) context).intValue() & 3) == 2) {
                    U0.p_2 $composer4 = (U0.p_2) composer2;
                    if ($composer4.x()) {
                        $composer4.N();
                        return unit;
                    }
                }
                // The value read here is never used.
                WeakHashMap weakHashMap = n0_2.v;
                g1.s_2 modifier2 = q0_2.a(modifierBase, x0.c_2.e(composer2).k);
                P0.r_2.i(state.hostState, modifier2, null, composer2, 0);
                return unit;
        }
    }
}
