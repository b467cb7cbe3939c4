/*
 * Draws a bottom bar of navigation items from two bodies chosen by kind. Any kind other than 0
 * reads LocalColors, draws a bordered surface and nests a kind-0 instance as its content. Kind 0
 * collects the current back stack entry as state. For each BottomNavItems entry it works out
 * selection, remembers a NavigateClickAction and resolves seven colors before emitting the item
 * through R1_2.b. Both bodies share the navController and the same skip check.
 */
package app.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.dialog.BehindDrawer
import app.dialog.ContentLambda
import app.design.tokens.ColorTokens
import app.design.tokens.InstanceColors
import app.theme.AppTheme
import n1.r_2 as ColorValue
import O8.a0_2
import P0.D_2
import P0.E_2
import P0.R1_2
import P0.Z0_2
import U0.k
import t3.b
import t3.A
import P0.a
import P0.b
import P0.c
import P0.d
import P0.e
import P0.f
import P0.g
import n1.l

/**
 * In both bodies, p1 is the Composer and p2 the Int of changed flags.
 */
@Suppress("UNCHECKED_CAST")
class BottomBarContentFunc(navController: NavController, val kind: Int) : (Any?, Any?) -> Unit {
    val navController: NavController

    init {
        this.navController = navController
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two bits of p2 equal 2 and skipping
                // is true. For example, 6 and 3 is 2, so it may skip; 7 and 3 is 3, so it always
                // runs.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val backStackFlow = navController.b.A
                // The entry can be null; then destination is null and every item is drawn
                // unselected.
                val entry = U0.b_2.l(a0_2(backStackFlow), null, null, composer, 48, 2).value as NavBackStackEntry?
                val destination = entry?.b
                for (item in BottomNavItems.items as List<BottomNavItem>) {
                    // An item is selected when its route appears in the current destination's hierarchy.
                    var selected = false
                    if (destination != null) {
                        val iterator = i3.a_2.g(destination).iterator()
                        while (iterator.hasNext()) {
                            val current = iterator.next() as NavDestination
                            val routeClass = item.route.javaClass
                            // Matching is by the route object's runtime class, so any route
                            // instance of the same class counts as the same item.
                            if (i3.a_2.j(current, routeClass.kotlin)) {
                                selected = true
                                break
                            }
                        }
                    }
                    val composerImpl = composer
                    // The group opened here and closed below must stay around the remembered click
                    // action.
                    composerImpl.startReplaceGroup(-1746271574)
                    // The non-short-circuit or runs all three changed checks on every pass,
                    // whatever the first ones return.
                    val changed = composerImpl.changed(selected) or composerImpl.changedInstance(navController) or composerImpl.changedInstance(item)
                    var onClick = composerImpl.rememberedValue()
                    // A new action is built only when selected, the controller or the item
                    // changed, or when nothing was stored yet (Composer.Empty). Otherwise the stored action
                    // is reused.
                    if (changed || onClick === Composer.Empty) {
                        // The action captures selected, so clicking an item that is already
                        // selected does not navigate.
                        onClick = NavigateClickAction(selected, navController, item)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The icon content receives selected as well as the item, while the label
                    // receives only the item.
                    val icon = c1.e_2.e(-1006219653, ButtonType(item, selected), composerImpl)
                    val label = c1.e_2.e(332272602, ContentLambda(item, 1), composerImpl)
                    // All six sources read the same theme accents. The selected pair uses the
                    // selected value and the other four use the unselected value, so disabled
                    // items share the unselected colors.
                    val selectedIconColors = AppTheme.current(composerImpl).accents
                    val selectedTextColors = AppTheme.current(composerImpl).accents
                    val unselectedIconColors = AppTheme.current(composerImpl).accents
                    val unselectedTextColors = AppTheme.current(composerImpl).accents
                    val disabledIconColors = AppTheme.current(composerImpl).accents
                    val disabledTextColors = AppTheme.current(composerImpl).accents
                    val indicator = ColorValue.l
                    // These are the fallback colors; fields a to g each fill one slot below, in
                    // the order the slots are resolved.
                    val defaults = P0.r_2.k(composerImpl.k(E_2.a) as D_2)
                    // 16L marks an unspecified color; those fall back to the defaults.
                    var selectedIcon = selectedIconColors.selected
                    // For example, if accents.selected equals 16L, selectedIcon becomes
                    // defaults.a, while any other value, 0L included, is kept as is.
                    if (selectedIcon == 16L) {
                        selectedIcon = defaults.a
                    }
                    var selectedText = selectedTextColors.selected
                    if (selectedText == 16L) {
                        selectedText = defaults.b
                    }
                    // The indicator starts from ColorValue.l and falls back to defaults.c in the
                    // same way.
                    val indicatorColor = if (indicator != 16L) indicator else defaults.c
                    var unselectedIcon = unselectedIconColors.unselected
                    if (unselectedIcon == 16L) {
                        unselectedIcon = defaults.d
                    }
                    var unselectedText = unselectedTextColors.unselected
                    if (unselectedText == 16L) {
                        unselectedText = defaults.e
                    }
                    var disabledIcon = disabledIconColors.unselected
                    if (disabledIcon == 16L) {
                        disabledIcon = defaults.f
                    }
                    var disabledText = disabledTextColors.unselected
                    if (disabledText == 16L) {
                        disabledText = defaults.g
                    }
                    // The seven colors go to Z0_2 in the order they were resolved: selected icon
                    // and text, indicator, unselected icon and text, then disabled icon and text.
                    R1_2.b(
                        selected,
                        clickAction,
                        icon,
                        label,
                        null,
                        false,
                        Z0_2(selectedIcon, selectedText, indicatorColor, unselectedIcon, unselectedText, disabledIcon, disabledText),
                        composerImpl,
                        3456
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                // Same skip check as kind 0.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Each read of LocalColors is wrapped in its own replace group.
                composer.startReplaceGroup(-69806145)
                val localColors = ColorTokens.LocalColors
                val colors = composer.k(localColors) as InstanceColors
                composer.endReplaceGroup()
                // The surface comes from the first LocalColors read and the border from the
                // second.
                val surface = colors.surface
                val modifier = Modifier
                composer.startReplaceGroup(-69806145)
                val borderColors = composer.k(localColors) as InstanceColors
                composer.endReplaceGroup()
                // A one-unit border in the theme's border color is drawn behind the bar through
                // BehindDrawer with kind 0.
                val border = i0.d_2.a(1, borderColors.border.color)
                val drawModifier = androidx.compose.ui.draw.a_2.b(modifier, BehindDrawer(border, 0))
                // The items are a new kind-0 instance that shares this navController, wrapped with
                // a fixed key.
                val content = c1.e_2.e(-1429753036, BottomBarContentFunc(navController, 0), composer)
                // surface.container is passed as the bar's color, together with the item content.
                R1_2.a(drawModifier, surface.container, 0L, null, content, composer, 196608)
            }
        }
    }
}
