package app.navigation2

import N.DeleteAccountScreen
import N.MainSettingsScreen
import N.ManageSubscriptionScreen
import app.components.TopBars
import app.design.tokens.ColorTokens
import app.design.tokens.InstanceColors
import app.dialog.BehindDrawer
import app.dialog.DispatchingLambda
import app.dialog.NavbarStyling
import app.login.ToggleLambda
import app.navigation.NavGraphBuilderFunc
import app.navigation.NavigateClickAction
import app.theme.NavbarDefaults
import U0.X0_2
import U0.Y0_2
import U0.m0_2
import U0.r0_2
import java.util.WeakHashMap
import x0.n0_2
import x0.q0_2
import U0.H
import U0.N
import U0.O
import U0.P
import U0.T
import U0.V
import U0.X
import U0.d
import U0.e0
import U0.g
import U0.h
import U0.h0
import U0.i
import U0.k
import U0.l
import U0.m
import U0.p
import U0.r
import U0.x
import t3.b
import t3.A

// Destinations shown inside the settings container.
val settingsRoutes: Set<NavigationNode> =
  arrayOf<NavigationNode>(MainSettingsScreen, DeleteAccountScreen, ManageSubscriptionScreen).toSet()

val sheetShape: F0.f_2 = F0.g_2.d(16f, 16f, 0.0f, 0.0f, 12)

// Settings container: a title bar above a nested nav host for the settings routes.
fun showSettingsSheet(
  onClose: () -> Unit,
  composer: U0.l_2,
  changed: Int
) {
  // This cast assumes the composer passed in is a U0.p_2; any other implementation throws here.
  val composerImpl = composer as U0.p_2
  composerImpl.V(246411628)
  // Bit value 4 marks onClose as changed since the last composition and 2 as unchanged; the
  // caller's changed flags are ORed in.
  val dirty = (if (composerImpl.i(onClose)) 4 else 2) or changed
  // When onClose is reported unchanged and x() allows it, the whole body is skipped and the
  // previous output is kept.
  if ((dirty and 3) == 2 && composerImpl.x()) {
    composerImpl.N()
  } else {
    val navController: t3.x = i3.a_2.n(emptyArray<t3.I_2>(), composerImpl)
    val backStackFlow: O8.f0_2 = navController.b.A
    val backStackEntryState: U0.X0_2 = U0.b_2.l(O8.a0_2(backStackFlow), null, null, composerImpl, 48, 2)
    val backStackEntry = backStackEntryState.value as t3.i_2?
    composerImpl.T(5004770)
    val entryChanged: Boolean = composerImpl.g(backStackEntry)
    var routeState: Any? = composerImpl.H()
    val empty: U0.V_2 = U0.k_2.a
    // The route state is rebuilt on first composition (the empty sentinel) and whenever the back
    // stack entry changes. Without this, the title and icon would keep showing the old route.
    if (entryChanged || routeState == empty) {
      routeState = U0.b_2.q(ToggleLambda(backStackEntryState as androidx.compose.runtime.MutableState<Any?>, 9))
      composerImpl.e0(routeState)
    }
    val currentRoute = routeState as X0_2
    composerImpl.p(false)
    // A route without a parent is the top of the settings stack.
    val iconMode: Boolean
    if ((currentRoute.value as NavigationNode).parent == null) {
      iconMode = true
    } else {
      iconMode = false
    }
    val baseModifier: g1.s_2 = g1.p_2.a
    val fillMaxSize: g1.s_2 = androidx.compose.foundation.layout.d_2.c
    composerImpl.T(-69806145)
    val localColors: Y0_2 = ColorTokens.LocalColors
    val panelColors = composerImpl.k(localColors) as InstanceColors
    composerImpl.p(false)
    val background = panelColors.surface.background
    val shape: F0.f_2 = sheetShape
    val backgroundModifier: g1.s_2 = androidx.compose.foundation.a_2.c(fillMaxSize, background, shape)
    val insetsHolders: WeakHashMap<*, *> = n0_2.v
    val sheetModifier: g1.s_2 = h7.b_2.e(q0_2.a(backgroundModifier, x0.c_2.e(composerImpl).g), shape)
    val horizontalAlignment: g1.h_2 = g1.c_2.u
    val measurePolicy: x0.v_2 = x0.u.a(x0.k_2.c, horizontalAlignment, composerImpl, 48)
    val compoundKeyHash = composerImpl.P
    val localMap: m0_2 = composerImpl.m()
    val materializedModifier: g1.s_2 = g1.a_2.c(composerImpl, sheetModifier)
    val nodeFactory: E1.C_2 = E1.i_2.b
    composerImpl.X()
    // A new layout node is created only while O is set; otherwise the existing node is reused.
    if (composerImpl.O) {
      composerImpl.l(nodeFactory)
    } else {
      composerImpl.h0()
    }
    U0.b_2.x(composerImpl, measurePolicy, E1.i_2.f)
    U0.b_2.x(composerImpl, localMap, E1.i_2.e)
    val setCompositeKeyHash: E1.h_2 = E1.i_2.i
    // The key hash is written on insertion, or when the stored value differs from the current one.
    if (composerImpl.O || composerImpl.H() != compoundKeyHash) {
      o6.e_2.k(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
    }
    U0.b_2.x(composerImpl, materializedModifier, E1.i_2.c)
    val title: Int = (currentRoute.value as NavigationNode).title
    // The top of the settings stack uses one icon and nested routes use the other, matching
    // iconMode.
    val icon: r1.b_2 = i9.a_2.y(if (iconMode) 2131230874 else 2131230862, composerImpl, 0)
    val defaultStyling: NavbarStyling = NavbarDefaults.styling(composerImpl)
    composerImpl.T(-69806145)
    val titleColors = composerImpl.k(localColors) as InstanceColors
    composerImpl.p(false)
    val surface = titleColors.surface
    val textStyle: P1.N_2 = defaultStyling.textStyle
    val styling = NavbarStyling(textStyle, defaultStyling.variant, surface.content)
    composerImpl.T(-69806145)
    val borderColors = composerImpl.k(localColors) as InstanceColors
    composerImpl.p(false)
    val border: p0.v_2 = i0.d_2.a(1, borderColors.outline.color)
    val titleModifier: g1.s_2 = androidx.compose.ui.draw.a_2.b(baseModifier, BehindDrawer(border, 2))
    val contentPadding = x0.F_2(0)
    composerImpl.T(-1746271574)
    // The click action captures iconMode, onClose and navController, so it is rebuilt when any of
    // them changes. Otherwise it would keep acting on stale values.
    val clickChanged: Boolean =
      composerImpl.h(iconMode) or ((dirty and 0xe) == 4) or composerImpl.i(navController)
    var onClick: Any? = composerImpl.H()
    if (clickChanged || onClick == empty) {
      onClick = NavigateClickAction(iconMode, onClose, navController)
      composerImpl.e0(onClick)
    }
    val onTitleClick = onClick as () -> Unit
    composerImpl.p(false)
    TopBars.titleBar(title, titleModifier, onTitleClick, icon, styling, contentPadding, null, composerImpl, 0, 64)
    val startDestination: MainSettingsScreen = MainSettingsScreen
    composerImpl.T(1849434622)
    var enter: Any? = composerImpl.H()
    // The transition lambdas take no inputs, so each is created once and then reused.
    if (enter == empty) {
      enter = NavLambda(22)
      composerImpl.e0(enter)
    }
    val enterTransition = enter as Function1<*, *>
    var exit: Any? = z3.a_2.j(composerImpl, false, 1849434622)
    if (exit == empty) {
      exit = NavLambda(23)
      composerImpl.e0(exit)
    }
    val exitTransition = exit as Function1<*, *>
    var popEnter: Any? = z3.a_2.j(composerImpl, false, 1849434622)
    if (popEnter == empty) {
      popEnter = NavLambda(24)
      composerImpl.e0(popEnter)
    }
    val popEnterTransition = popEnter as Function1<*, *>
    var popExit: Any? = z3.a_2.j(composerImpl, false, 1849434622)
    if (popExit == empty) {
      popExit = NavLambda(25)
      composerImpl.e0(popExit)
    }
    val popExitTransition = popExit as Function1<*, *>
    composerImpl.p(false)
    composerImpl.T(5004770)
    val navControllerChanged: Boolean = composerImpl.i(navController)
    var builder: Any? = composerImpl.H()
    // The graph builder depends only on navController and is rebuilt only when that changes.
    if (navControllerChanged || builder == empty) {
      builder = NavGraphBuilderFunc(navController, 5)
      composerImpl.e0(builder)
    }
    val graphBuilder = builder as Function1<*, *>
    composerImpl.p(false)
    i7.b_2.b(navController, startDestination, null, null, null, enterTransition, exitTransition,
      popEnterTransition, popExitTransition, graphBuilder, composerImpl, 920125440, 1084)
    composerImpl.p(true)
  }
  val scope: r0_2? = composerImpl.r()
  if (scope != null) {
    // On recomposition this scope reruns showSettingsSheet with the same onClose and changed
    // flags.
    scope.d = DispatchingLambda(onClose, changed, 8)
  }
}
