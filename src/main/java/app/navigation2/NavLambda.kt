/*
 * Maps an integer selector to one of several one-argument behaviours behind a single function
 * type. Most selectors cast the argument to an AnimatedContentTransitionScope and return a slide
 * in a fixed direction. Selectors 16 to 19 return None transitions, 20 and 21 fill in a
 * NavOptionsBuilder, 26 to 28 derive a new ViewState, and every other value works on a placement
 * scope. The argument must have the type the chosen case casts to, or invoke throws
 * ClassCastException.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import org.orbitmvi.orbit.syntax.IntentContext
import androidx.navigation.NavOptionsBuilder
import N.MainScreen
import app.speech.SpeechToTextState
import app.speech.ui.ViewState
import t3.b
import t3.d
import t3.e
import t3.f
import t3.g
import t3.h
import l0.e

/** Transition, nav-option and state-update lambdas, selected by [i]. */
class NavLambda(@JvmField val i: Int) : (Any?) -> Any? {
  /**
   * Each call builds a fresh transition from the scope it is given, so one instance can serve
   * several destinations. For example, OnboardingNavGraph passes selector 0 as the login graph's
   * exit, and 1 and 2 as its pop-enter and pop-exit.
   */
  override fun invoke(p1: Any?): Any? = when (i) {
    0 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Start)
    1 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.End)
    2 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.End)
    3 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Start)
    4 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Start)
    5 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.End)
    6 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.End)
    7 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Start)
    8 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Up)
    9 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Down)
    10 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.End)
    11 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Up)
    12 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Down)
    13 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.End)
    14 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.End)
    15 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.End)
    // The welcome screen uses 16 for enter and pop-enter, and the create-instance screen uses 17
    // to 19, so those destinations change without animation.
    16 -> EnterTransition.None
    17 -> EnterTransition.None
    18 -> ExitTransition.None
    19 -> EnterTransition.None
    // Writes into the given builder and returns Unit rather than a transition. It names its target
    // by class reference, whereas case 21 uses the MainScreen object and also sets b.
    20 -> {
      val builder = p1 as NavOptionsBuilder
      builder.g = SignUp::class
      builder.d = -1
      builder.e = true
      builder.f = false
      Unit
    }
    21 -> {
      val builder = p1 as NavOptionsBuilder
      val route = MainScreen
      builder.h = route
      builder.d = -1
      builder.e = false
      builder.f = false
      builder.b = true
      Unit
    }
    22 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Start)
    23 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Start)
    24 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.End)
    25 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.End)
    // Returns a copy instead of changing the state. The content is carried over and only the
    // status is replaced, so state (Idle, c) with selector 27 yields (Recording, c).
    26 -> {
      val state = (p1 as IntentContext<*>).state as ViewState
      val status = SpeechToTextState.Error
      val content = state.content
      ViewState(status, content)
    }
    27 -> {
      val state = (p1 as IntentContext<*>).state as ViewState
      val status = SpeechToTextState.Recording
      val content = state.content
      ViewState(status, content)
    }
    28 -> {
      val state = (p1 as IntentContext<*>).state as ViewState
      val status = SpeechToTextState.Idle
      val content = state.content
      ViewState(status, content)
    }
    else -> {
      // Reached by any selector outside 0 to 28, negatives included. For a size packed as width
      // 300 and height 200, shifting right by 32 leaves 300, which becomes 300.0f. The second
      // value is always 0.0f, whatever the size.
      val placementScope = p1 as E1.P_2
      val firstLine = P0.r_2.b
      // upper 32 bits of the packed size
      val width = (placementScope.coordinates.size.packedValue shr 32).toInt().toFloat()
      with(placementScope) { firstLine provides width }
      val secondLine = P0.r_2.a
      with(placementScope) { secondLine provides 0.0f }
      Unit
    }
  }
}
