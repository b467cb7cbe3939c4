/*
 * Gathers composable bodies and one comparison behind a single two-argument invoke, chosen by
 * kind. Kinds 0 to 14 each have their own branch, and any other value falls through to the closing
 * block. Each composable branch casts p0 to Composer and p1 to its changed flags, and returns
 * early through skipToGroupEnd when the flags and the composer allow it. Otherwise it passes first
 * and second, cast to the types that branch expects, to other composables. The closing block
 * remembers the objects that make up an AppState and rebuilds the AppState only when one of its
 * compared inputs changes. It then composes a kind-14 ComposeLambda that passes
 * LocalAppState.a(appState) on. The casts are not checked against kind, so a mismatched or null
 * value throws.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dialog

import androidx.compose.material3.ButtonDefaults
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.Navigator
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import P0.A1_2
import P0.B2_2
import P0.N2_2
import P0.S0_2
import P0.W0_2
import P0.c2_2
import ai.instance.appbuilder.android.ui.MainActivity
import app.main.AppState
import app.main.LocalAppState
import a7.a
import U0.k
import t3.b
import u3.f
import u3.n
import P0.j
import U0.a
import Q6.f

/**
 * Composable lambda bodies, selected by [kind], that capture [first] and [second].
 */
class ComposeLambda(val kind: Int, val first: Any?, val second: Any?) : n7.n_2 {
    /**
     * For kind 10, p0 and p1 are two D7.k_2 values and the result is a Boolean. Every other branch
     * treats p0 as the Composer and p1 as its changed flags, and returns unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val unit = a7.C_2.a
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                // When the low two bits of p1 equal 2 and the composer is skipping, the group is skipped and
                // nothing is emitted. Most kinds below repeat this check.
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // A null title emits nothing. Second is cast to NavbarStyling only when text is
                // non-null, so its type is not checked otherwise.
                val text = first as String?
                if (text != null) {
                    val styling = second as NavbarStyling
                    // Only titleColor and titleStyle come from the styling; the remaining
                    // arguments are fixed constants.
                    B2_2.d(text, Modifier, styling.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        styling.titleStyle, composer, 0, 0, 131064)
                }
                return unit
            }
            1 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // The button is emitted only when both onClick and the icon in second are
                // non-null; the string "home" is passed as a fixed argument.
                val onClick = first as n7.a_2?
                if (onClick != null) {
                    val icon = second as r1.b_2?
                    if (icon != null) {
                        NavbarButtons.navbarButton(onClick, null, ExpandableState.DEFAULT, null, false, false, icon, null,
                            "home", composer, 100663680, 186)
                    }
                }
                return unit
            }
            2 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Both casts are to non-null n7.a_2, so a null first or second throws rather than
                // emitting nothing.
                val secondAction = second as n7.a_2
                E8.r_2.d(first as n7.a_2, secondAction, composer, 0)
                return unit
            }
            3 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                val impl = composer
                // shouldExecute gets whether the low two bits differ from 2 and bit 0 of p1. When it
                // returns false, impl.skipToGroupEnd() is called and no node is produced.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The modifier is built by passing Modifier with the ButtonDefaults MinWidth
                    // and MinHeight values to layout.d_2.a. That result and first, cast to x0.X_2,
                    // then go to layout.a_2.k.
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.a(Modifier, ButtonDefaults.MinWidth.value, ButtonDefaults.MinHeight.value), first as x0.X_2)
                    val measurePolicy = x0.c0_2.a(x0.k_2.e, Alignment.CenterVertically, impl, 54)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = g1.a_2.c(impl, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The order below must be kept. The node is opened, then inserting chooses between
                    // creating it with the constructor and reusing it with useNode(). The measure
                    // policy, locals, key hash and modifier are then set, content is invoked, and
                    // endNode() closes the node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    U0.b_2.x(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    U0.b_2.x(impl, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only while inserting or when the stored value
                    // differs from impl.compoundKeyHash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        o6.e_2.k(keyHash, impl, keyHash, setKeyHash)
                    }
                    U0.b_2.x(impl, materialized, ComposeUiNode.SetModifier)
                    (second as n7.o_2).invoke(x0.f0_2.a, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The j field of first, cast to N2_2, goes to B2_2.a together with second as
                    // an n7.n_2.
                    B2_2.a((first as N2_2).j, second as n7.n_2, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                val impl = composer
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same node sequence as kind 3, with three differences: the measure policy
                    // comes from Alignment.TopStart, the modifier is a plain Modifier, and first
                    // is the content, invoked with second as an A1_2.
                    val measurePolicy = x0.p_2.d(Alignment.TopStart, false)
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = g1.a_2.c(impl, Modifier)
                    val constructor = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    U0.b_2.x(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    U0.b_2.x(impl, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        o6.e_2.k(keyHash, impl, keyHash, setKeyHash)
                    }
                    U0.b_2.x(impl, materialized, ComposeUiNode.SetModifier)
                    (first as c1.d_2).invoke(second as A1_2, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val composer = p0 as Composer
                // Kinds 6 and 7 mask p1 with 0xb rather than 3, so the bit worth 8 must also be
                // clear to skip. Example: p1 10 gives 10 and 0xb = 10, not 2, so the body runs,
                // while a mask of 3 would give 2.
                if (((p1 as Number).toInt() and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val entry = first as NavBackStackEntry
                // entry.b must be a Q6.a_2. Its f receives second as x0.w_2, the entry itself and
                // the flag 64.
                val destination = entry.b as Q6.a_2
                destination.f.invoke(second as x0.w_2, entry, composer, 64)
                return unit
            }
            7 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // First is cast to Q6.l_2, the same type the closing block remembers as
                // bottomSheetNavigator, and its f is composed with second as x0.w_2.
                val content = (first as Q6.l_2).f
                content.invoke(second as x0.w_2, composer, 0)
                return unit
            }
            8 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val sheetColors = second as P0.b0_2
                d5.f_2.i(first as n7.a_2, sheetColors, null, composer, 0)
                return unit
            }
            9 -> {
                val composer = p0 as Composer
                val changed = (p1 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (first as c1.d_2).invoke(second as R0.O_2, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val left = p0 as D7.k_2
                val right = p1 as D7.k_2
                val expectedLeft = first as D7.b_2
                val expectedRight = second as D7.b_2
                // No composer is involved and nothing is skipped. The result is true only when
                // both pairs are equal under ==, so a matching left with a different right gives
                // false.
                return left == expectedLeft && right == expectedRight
            }
            11 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // First must be a u3.n_2; its n is composed with second as the NavBackStackEntry.
                val content = (first as u3.n_2).n
                content.invoke(second as NavBackStackEntry, composer, 0)
                return unit
            }
            12 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val content = second as c1.d_2
                i1.b_2.g(first as d1.h_2, content, composer, 0)
                return unit
            }
            13 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val entry = first as NavBackStackEntry
                // Works like kind 6, except that the destination is a u3.h_2, second is an
                // AnimatedContentScope, the flag is 0 and the skip mask is 3.
                val destination = entry.b as u3.h_2
                destination.f.invoke(second as AnimatedContentScope, entry, composer, 0)
                return unit
            }
            14 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // The closing block builds this kind with its AppState as first and its uiState as
                // second. The State goes into W0_2 together with 1, and c1.e_2.e takes that with
                // 587177143 and the composer.
                U0.b_2.a(LocalAppState.a(first as AppState),
                    c1.e_2.e(587177143, W0_2(second as State<*>, 1), composer), composer, 56)
                return unit
            }
        }
        // Reached for every kind outside 0 to 14. First must be the MainActivity, and second a
        // U0.j0_2 whose value is a Boolean.
        val composer = p0 as Composer
        if (((p1 as Number).toInt() and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return unit
            }
        }
        // networkMonitor, auth, signOut and instanceAnalytics are read from the activity on every
        // pass and compared below, so replacing any of them on the activity yields a new AppState.
        val activity = first as MainActivity
        val networkMonitor = activity.networkMonitor
        val auth = activity.auth
        val signOut = activity.signOut
        val instanceAnalytics = activity.instanceAnalytics
        val impl = composer
        // Each startReplaceGroup opens a group and each endReplaceGroup closes the newest one.
        // 279 is closed at 287, 277 at 288, 290 at 297, 298 at 309 and this one at 310. Adding or
        // removing either half breaks the pairing.
        impl.startReplaceGroup(1490553922)
        val empty = Composer.Empty
        // The value from U0.b_2.n(impl) is created only while the slot holds Composer.Empty and is
        // reused on later passes, so each rebuilt AppState gets the same coroutineScope.
        var rememberedScope = impl.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = U0.b_2.n(impl)
            impl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as L8.F_2
        impl.startReplaceGroup(-1611562822)
        val sheetState = S0_2.g(P0.z(11), impl, 6, 0)
        impl.startReplaceGroup(1648754960)
        // Unlike the other remembered values, the navigator is also rebuilt whenever
        // impl.changed(sheetState) is true, so it always wraps the current sheetState.
        val sheetStateChanged = impl.changed(sheetState)
        var rememberedNavigator = impl.rememberedValue()
        if (sheetStateChanged || rememberedNavigator === empty) {
            rememberedNavigator = Q6.l_2(sheetState)
            impl.updateRememberedValue(rememberedNavigator)
        }
        val bottomSheetNavigator = rememberedNavigator as Q6.l_2
        impl.endReplaceGroup()
        impl.endReplaceGroup()
        val navController = i3.a_2.n(arrayOf<Navigator<*>>(bottomSheetNavigator), impl)
        impl.startReplaceGroup(1849434622)
        var rememberedSnackbar = impl.rememberedValue()
        // The value from c2_2() takes no inputs, so it is created once per slot, and the same
        // instance goes into every AppState rebuilt below.
        if (rememberedSnackbar === empty) {
            rememberedSnackbar = c2_2()
            impl.updateRememberedValue(rememberedSnackbar)
        }
        val snackbarHostState = rememberedSnackbar as c2_2
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1224400529)
        // `or` evaluates every operand, so each impl.changed call runs on every pass. Using `||` would
        // stop at the first true result and skip the remaining calls.
        val stateChanged = impl.changed(navController) or impl.changed(bottomSheetNavigator) or impl.changed(coroutineScope) or
            impl.changed(networkMonitor) or impl.changed(auth) or impl.changed(signOut) or impl.changed(instanceAnalytics)
        var rememberedState = impl.rememberedValue()
        // A change in any of the seven compared values, or an empty slot, builds a new AppState.
        // snackbarHostState is not compared, since it stays the same instance.
        if (stateChanged || rememberedState === empty) {
            val created = AppState(navController, bottomSheetNavigator, coroutineScope, networkMonitor, auth,
                snackbarHostState, signOut, instanceAnalytics)
            impl.updateRememberedValue(created)
            rememberedState = created
        }
        val appState = rememberedState as AppState
        impl.endReplaceGroup()
        impl.endReplaceGroup()
        // uiState is read after both replace groups are closed and becomes second of the kind-14
        // lambda. That branch casts it to State<*>, so i1.b_2.k must return a State.
        val uiState = i1.b_2.k(activity.viewModel.uiState, composer, 0, 7)
        // The Boolean value of second is the first argument of w1.c_2.c; a value of any other type
        // throws.
        w1.c_2.c((second as U0.j0_2).value as Boolean,
            c1.e_2.e(1384819063, ComposeLambda(14, appState, uiState), composer), composer, 48)
        return unit
    }
}
