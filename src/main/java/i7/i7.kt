/*
 * Replays three Compose calls from explicit default masks: a navigation host, a nav-options
 * builder and an image. A set mask bit means the argument was omitted, so the library default is
 * used and the passed value is ignored. A clear bit means the passed value is used, and the
 * non-null assertions require it to be present.
 */
@file:Suppress("UNCHECKED_CAST")

package i7

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import kotlin.reflect.KClass
import x0.callComposable

/**
 * The receiver-lambda shape shared by enter and exit transitions, generic in the transition type.
 */
private typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

/** NavHost (b), navOptions (v) and Image (a), with the default masks of the compiled calls. */
object b_2 {
    @JvmStatic fun b(navController: NavController, startDestination: Any, modifier: Modifier?, contentAlignment: Alignment?, route: KClass<*>?,
        enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, builder: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) {
            // Example: default 64 replaces enter with a 700 ms fade-in, and default 192 replaces
            // both enter and exit with 700 ms fades.
            val enterTransition: Transition<EnterTransition> =
                if (default and 64 != 0) ({ fadeIn(tween(700)) }) else enter as Transition<EnterTransition>
            val exitTransition: Transition<ExitTransition> =
                if (default and 128 != 0) ({ fadeOut(tween(700)) }) else exit as Transition<ExitTransition>
            // Pop transitions are resolved after enter and exit, so bits 256 and 512 reuse
            // whatever enter and exit became, defaults included.
            NavHost(
                navController as NavHostController, startDestination,
                if (default and 4 != 0) Modifier else modifier!!,
                if (default and 8 != 0) Alignment.TopStart else contentAlignment!!,
                if (default and 16 != 0) null else route,
                emptyMap(), enterTransition, exitTransition,
                if (default and 256 != 0) enterTransition else popEnter as Transition<EnterTransition>,
                if (default and 512 != 0) exitTransition else popExit as Transition<ExitTransition>,
                null,
            ) { (builder as (Any?) -> Any?)(this) }
        }

    /**
     * The builder receives the NavOptionsBuilder as its argument.
     */
    @JvmStatic fun v(optionsBuilder: (Any?) -> Any?): NavOptions = navOptions { optionsBuilder(this) }

    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) {
            // Bits 4 to 64 map, in order, to modifier, alignment, content scale, alpha and color
            // filter. For example, default 36 uses the plain Modifier and the default alpha but
            // keeps the passed alignment, scale and filter.
            Image(painter, contentDescription,
                if (default and 4 != 0) Modifier else modifier!!,
                if (default and 8 != 0) Alignment.Center else alignment!!,
                if (default and 16 != 0) ContentScale.Fit else contentScale!!,
                if (default and 32 != 0) DefaultAlpha else alpha,
                if (default and 64 != 0) null else colorFilter)
        }
}
