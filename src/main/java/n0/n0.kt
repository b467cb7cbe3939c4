@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

typealias l_2<S> = AnimatedContentTransitionScope<S>
typealias j_2 = AnimatedContentScope
typealias y_2 = AnimatedVisibilityScope

/** Slides out of (c) or into (d) the container towards the direction: 0 left, 1 right, 2 up, 3 down, 4 start, 5 end. */
fun AnimatedContentTransitionScope<*>.c(direction: Int): ExitTransition =
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection(direction))
fun AnimatedContentTransitionScope<*>.d(direction: Int): EnterTransition =
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection(direction))

object N_2 {
    @JvmField val b: EnterTransition = EnterTransition.None
}

object O_2 {
    @JvmField val b: ExitTransition = ExitTransition.None
}
