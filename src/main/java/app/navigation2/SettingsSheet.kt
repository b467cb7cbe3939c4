/*
 * Draws the settings container as a composable. It keeps a nav controller and follows its current
 * back stack entry to derive the current settings route, then lays out a column whose background
 * and clip share sheetShape. Inside the column, a title bar shows the route's title, with an icon
 * and click action chosen by whether the route has a parent. Below the title bar, a nested host
 * starts at MainSettingsScreen with remembered transitions and a remembered graph builder. Every
 * startReplaceGroup and startReusableNode is paired with an end call in the same order, so any
 * added steps must keep that nesting intact.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.navigation2

import androidx.navigation.Navigator
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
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
import U0.Y0_2
import U0.m0_2
import U0.r0_2
import java.util.WeakHashMap
import x0.n0_2
import x0.q0_2
import U0.V
import U0.d
import U0.k
import U0.r
import t3.b
import t3.A

// Destinations shown inside the settings container.
val settingsRoutes: Set<NavigationNode> =
  arrayOf<NavigationNode>(MainSettingsScreen, DeleteAccountScreen, ManageSubscriptionScreen).toSet()

/**
 * Shared by the background and the clip modifier below, so both follow the same outline.
 */
val sheetShape: F0.f_2 = F0.g_2.d(16f, 16f, 0.0f, 0.0f, 12)

// Settings container: a title bar above a nested nav host for the settings routes.
fun showSettingsSheet(
  onClose: () -> Unit,
  composer: Composer,
  changed: Int
) {
  // This cast assumes the composer passed in is a Composer; any other implementation throws here.
  val composerImpl = composer
  composerImpl.V(246411628)
  // Bit 4 means onClose changed and 2 means unchanged; with changed = 0 and the same onClose
  // instance, dirty is 2 and the skip test below passes.
  val dirty = (if (composerImpl.changedInstance(onClose)) 4 else 2) or changed
  // When onClose is reported unchanged and skipping allows it, the whole body is skipped and the
  // previous output is kept.
  if ((dirty and 3) == 2 && composerImpl.skipping) {
    composerImpl.skipToGroupEnd()
  } else {
    // This one controller feeds the route state, the title click action, the graph builder and the
    // nested host.
    val navController: NavController = i3.a_2.n(emptyArray<Navigator<*>>(), composerImpl)
    val backStackFlow: O8.f0_2 = navController.b.A
    val backStackEntryState: State<*> = U0.b_2.l(O8.a0_2(backStackFlow), null, null, composerImpl, 48, 2)
    // The entry is nullable; the remembered route state below is keyed on it.
    val backStackEntry = backStackEntryState.value as NavBackStackEntry?
    composerImpl.startReplaceGroup(5004770)
    val entryChanged: Boolean = composerImpl.changed(backStackEntry)
    var routeState: Any? = composerImpl.rememberedValue()
    val empty: U0.V_2 = Composer.Empty
    // The route state is rebuilt only when the entry differs or nothing is remembered yet;
    // otherwise the stored state is reused across recompositions.
    if (entryChanged || routeState == empty) {
      routeState = U0.b_2.q(ToggleLambda(backStackEntryState as androidx.compose.runtime.MutableState<Any?>, 9))
      composerImpl.updateRememberedValue(routeState)
    }
    val currentRoute = routeState as State<*>
    composerImpl.endReplaceGroup()
    // A route without a parent is the top of the settings stack.
    val iconMode: Boolean
    if ((currentRoute.value as NavigationNode).parent == null) {
      iconMode = true
    } else {
      iconMode = false
    }
    val baseModifier: Modifier = Modifier
    val fillMaxSize: Modifier = androidx.compose.foundation.layout.d_2.c
    // The colors local is read here and twice more below, each time inside its own replace group
    // with the same key.
    composerImpl.startReplaceGroup(-69806145)
    val localColors: Y0_2 = ColorTokens.LocalColors
    val panelColors = composerImpl.k(localColors) as InstanceColors
    composerImpl.endReplaceGroup()
    val background = panelColors.surface.background
    val shape: F0.f_2 = sheetShape
    val backgroundModifier: Modifier = androidx.compose.foundation.a_2.c(fillMaxSize, background, shape)
    val insetsHolders: WeakHashMap<*, *> = n0_2.v
    val sheetModifier: Modifier = h7.b_2.e(q0_2.a(backgroundModifier, x0.c_2.e(composerImpl).g), shape)
    val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    val measurePolicy: x0.v_2 = x0.u.a(x0.k_2.c, horizontalAlignment, composerImpl, 48)
    val compoundKeyHash = composerImpl.compoundKeyHash
    val localMap: m0_2 = composerImpl.currentCompositionLocalMap
    val materializedModifier: Modifier = g1.a_2.c(composerImpl, sheetModifier)
    val nodeFactory = ComposeUiNode.Constructor
    // The node opened here is closed by endNode at the end of the else branch; the title bar and
    // nested host in between become its children.
    composerImpl.startReusableNode()
    // A new layout node is created only while inserting is set; otherwise the existing node is reused.
    if (composerImpl.inserting) {
      composerImpl.createNode(nodeFactory)
    } else {
      composerImpl.useNode()
    }
    U0.b_2.x(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
    U0.b_2.x(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written when inserting, or when the remembered value differs from the
    // current hash.
    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
      o6.e_2.k(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
    }
    U0.b_2.x(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
    val title: Int = (currentRoute.value as NavigationNode).title
    // iconMode picks between two icons, one for a top-level route and one for a nested route.
    val icon: r1.b_2 = i9.a_2.y(if (iconMode) 2131230874 else 2131230862, composerImpl, 0)
    val defaultStyling: NavbarStyling = NavbarDefaults.styling(composerImpl)
    composerImpl.startReplaceGroup(-69806145)
    val titleColors = composerImpl.k(localColors) as InstanceColors
    composerImpl.endReplaceGroup()
    val surface = titleColors.surface
    val textStyle: P1.N_2 = defaultStyling.textStyle
    // Keeps the default text style and variant but replaces the color with the surface content
    // color.
    val styling = NavbarStyling(textStyle, defaultStyling.variant, surface.content)
    composerImpl.startReplaceGroup(-69806145)
    val borderColors = composerImpl.k(localColors) as InstanceColors
    composerImpl.endReplaceGroup()
    val border: p0.v_2 = i0.d_2.a(1, borderColors.outline.color)
    // The border built from the outline color is drawn on the title bar through BehindDrawer.
    val titleModifier: Modifier = androidx.compose.ui.draw.a_2.b(baseModifier, BehindDrawer(border, 2))
    val contentPadding = x0.F_2(0)
    composerImpl.startReplaceGroup(-1746271574)
    // (dirty and 0xe) == 4 is true when onClose was reported changed. If that holds, or iconMode
    // or the controller changes, the click action is rebuilt so it never holds a stale mode,
    // callback or controller.
    val clickChanged: Boolean =
      composerImpl.changed(iconMode) or ((dirty and 0xe) == 4) or composerImpl.changedInstance(navController)
    var onClick: Any? = composerImpl.rememberedValue()
    if (clickChanged || onClick == empty) {
      onClick = NavigateClickAction(iconMode, onClose, navController)
      composerImpl.updateRememberedValue(onClick)
    }
    val onTitleClick = onClick as () -> Unit
    composerImpl.endReplaceGroup()
    TopBars.titleBar(title, titleModifier, onTitleClick, icon, styling, contentPadding, null, composerImpl, 0, 64)
    val startDestination: MainSettingsScreen = MainSettingsScreen
    composerImpl.startReplaceGroup(1849434622)
    var enter: Any? = composerImpl.rememberedValue()
    // The four transitions are checked only against the empty marker, so each NavLambda is created
    // once and kept for the life of this composition slot.
    if (enter == empty) {
      enter = NavLambda(22)
      composerImpl.updateRememberedValue(enter)
    }
    val enterTransition = enter as Function1<*, *>
    var exit: Any? = z3.a_2.j(composerImpl, false, 1849434622)
    if (exit == empty) {
      exit = NavLambda(23)
      composerImpl.updateRememberedValue(exit)
    }
    val exitTransition = exit as Function1<*, *>
    var popEnter: Any? = z3.a_2.j(composerImpl, false, 1849434622)
    if (popEnter == empty) {
      popEnter = NavLambda(24)
      composerImpl.updateRememberedValue(popEnter)
    }
    val popEnterTransition = popEnter as Function1<*, *>
    var popExit: Any? = z3.a_2.j(composerImpl, false, 1849434622)
    if (popExit == empty) {
      popExit = NavLambda(25)
      composerImpl.updateRememberedValue(popExit)
    }
    val popExitTransition = popExit as Function1<*, *>
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceGroup(5004770)
    val navControllerChanged: Boolean = composerImpl.changedInstance(navController)
    var builder: Any? = composerImpl.rememberedValue()
    // The graph builder is rebuilt whenever a different controller instance arrives, which keeps
    // it bound to the controller the host uses.
    if (navControllerChanged || builder == empty) {
      builder = NavGraphBuilderFunc(navController, 5)
      composerImpl.updateRememberedValue(builder)
    }
    val graphBuilder = builder as Function1<*, *>
    composerImpl.endReplaceGroup()
    // The nested host starts at MainSettingsScreen and receives the remembered transitions and
    // builder.
    i7.b_2.b(navController, startDestination, null, null, null, enterTransition, exitTransition,
      popEnterTransition, popExitTransition, graphBuilder, composerImpl, 920125440, 1084)
    composerImpl.endNode()
  }
  // A non-null scope gets a DispatchingLambda holding onClose and the caller's changed value, not
  // dirty.
  val scope: r0_2? = composerImpl.r()
  if (scope != null) {
    scope.d = DispatchingLambda(onClose, changed, 8)
  }
}
