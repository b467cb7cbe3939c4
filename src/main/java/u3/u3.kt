/*
 * Exposes Navigation Compose internals under short names: aliases for the composable and dialog
 * navigators and their destinations, each destination's content cast to a function that takes the
 * composer and change flags explicitly, a dialog pop, and an effect result with an empty dispose.
 * The file-level suppressions reach members the library keeps internal. The unchecked casts rely
 * on the content lambdas having exactly these function shapes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package u3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

typealias h_2 = ComposeNavigator.Destination
typealias n_2 = DialogNavigator.Destination
typealias o_2 = DialogNavigator
typealias i_2 = ComposeNavigator

/** The destinations' content, called with an explicit composer. */
val ComposeNavigator.Destination.f: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
    get() = this.content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
/**
 * Dialog content takes no AnimatedContentScope, so its function has one parameter fewer than a
 * composable destination's content.
 */
val DialogNavigator.Destination.n: (NavBackStackEntry, Composer, Int) -> Unit
    get() = this.content as (NavBackStackEntry, Composer, Int) -> Unit

/** Pops the dialog's entry (DialogNavigator.dismiss). */
fun DialogNavigator.f(entry: NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)

/** The NavHost's effect result, with nothing to dispose. */
fun z(): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() {}
}
