package app.navigation2

import N.MainScreen
import app.speech.SpeechToTextState
import app.speech.ui.ViewState
import R9.a
import t3.b
import t3.d
import t3.e
import t3.f
import t3.g
import t3.h
import l0.e
import n0.c
import n0.d

/** Transition, nav-option and state-update lambdas, selected by [i]. */
class NavLambda(@JvmField val i: Int) : (Any?) -> Any? {
  /**
   * The meaning of p1 depends on i, which is fixed at construction. Passing the wrong kind of
   * argument for that index fails the cast with ClassCastException.
   */
  override fun invoke(p1: Any?): Any? = when (i) {
    0 -> n0.l_2.c(p1 as n0.l_2<*>, 4)
    1 -> n0.l_2.d(p1 as n0.l_2<*>, 5)
    2 -> n0.l_2.c(p1 as n0.l_2<*>, 5)
    3 -> n0.l_2.d(p1 as n0.l_2<*>, 4)
    4 -> n0.l_2.c(p1 as n0.l_2<*>, 4)
    5 -> n0.l_2.d(p1 as n0.l_2<*>, 5)
    6 -> n0.l_2.c(p1 as n0.l_2<*>, 5)
    7 -> n0.l_2.c(p1 as n0.l_2<*>, 4)
    8 -> n0.l_2.d(p1 as n0.l_2<*>, 2)
    9 -> n0.l_2.c(p1 as n0.l_2<*>, 3)
    10 -> n0.l_2.d(p1 as n0.l_2<*>, 5)
    11 -> n0.l_2.d(p1 as n0.l_2<*>, 2)
    12 -> n0.l_2.c(p1 as n0.l_2<*>, 3)
    13 -> n0.l_2.d(p1 as n0.l_2<*>, 5)
    14 -> n0.l_2.d(p1 as n0.l_2<*>, 5)
    15 -> n0.l_2.c(p1 as n0.l_2<*>, 5)
    // Only the status changes; content is copied from the current ViewState, so switching between
    // Error, Recording and Idle never drops it.
    16 -> n0.N_2.b
    17 -> n0.N_2.b
    18 -> n0.O_2.b
    19 -> n0.N_2.b
    20 -> {
      val builder = p1 as t3.B_2
      builder.g = SignUp::class
      // Indices 20 and 21 mutate the builder in place and return Unit, so the caller gets no value
      // back.
      builder.d = -1
      builder.e = true
      builder.f = false
      Unit
    }
    21 -> {
      val builder = p1 as t3.B_2
      val route = MainScreen
      builder.h = route
      builder.d = -1
      builder.e = false
      builder.f = false
      builder.b = true
      Unit
    }
    22 -> n0.l_2.d(p1 as n0.l_2<*>, 4)
    23 -> n0.l_2.c(p1 as n0.l_2<*>, 4)
    24 -> n0.l_2.d(p1 as n0.l_2<*>, 5)
    25 -> n0.l_2.c(p1 as n0.l_2<*>, 5)
    26 -> {
      val state = (p1 as R9.e_2<*>).a as ViewState
      val status = SpeechToTextState.Error
      val content = state.content
      ViewState(status, content)
    }
    27 -> {
      val state = (p1 as R9.e_2<*>).a as ViewState
      val status = SpeechToTextState.Recording
      val content = state.content
      ViewState(status, content)
    }
    28 -> {
      val state = (p1 as R9.e_2<*>).a as ViewState
      val status = SpeechToTextState.Idle
      val content = state.content
      ViewState(status, content)
    }
    else -> {
      val placementScope = p1 as E1.P_2
      val firstLine = P0.r_2.b
      val owner = placementScope.a
      owner.y0().N.b()
      // upper 32 bits of the packed size
      val width = (owner.v0().B() shr 32).toInt().toFloat()
      val target = placementScope.a
      var lines = target.q
      // The list on target.q is created lazily and stored back, so later calls append to the same
      // instance.
      if (lines == null) {
        lines = l0.B_2()
        target.q = lines
      }
      lines.e(firstLine, width)
      val secondLine = P0.r_2.a
      var linesAgain = target.q
      if (linesAgain == null) {
        linesAgain = l0.B_2()
        target.q = linesAgain
      }
      // The first line is placed at the measured width and the second at 0.0f.
      linesAgain.e(secondLine, 0.0f)
      Unit
    }
  }
}
