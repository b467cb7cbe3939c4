package app.navigation2

import ai.instance.appbuilder.android.ui.onboarding.SlideContent
import app.actions.BoundAction
import app.intro.OnboardingScreens
import app.ui.util.UiHelpers
import app.main.AppState
import app.prompt.AnimationHelpers
import app.verification.SequenceUtils
import app.welcome.WelcomeScreens
import U0.H
import U0.T
import U0.e
import U0.e0
import U0.g
import U0.i
import U0.p
import t3.a

/**
 * Composable content of the onboarding destinations, selected by [i].
 * Callbacks are cached in the composition and rebuilt only when their inputs change.
 */
class OnboardingComposable(
  @JvmField val appState: AppState,
  @JvmField val navController: t3.x,
  @JvmField val i: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

  constructor(navController: t3.x, appState: AppState, i: Int) : this(appState, navController, i)

  /**
   * p2 is the back stack entry and p3 the composer; no branch reads p1 or p4. From
   * OnboardingNavGraph: 0 is SignUpStart, 1 EmailVerification, 2 WelcomeScreen, 3 Slide, 4
   * StartPrompt, and the rest EmailPrompt.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (i) {
    0 -> {
      val backStackEntry = p2 as t3.i_2
      val composer = p3 as U0.p_2
      // Each T call is closed by the p(false) after its cached value. H reads the slot, and e0
      // replaces it only when an input changed or the slot still holds the empty marker U0.k_2.a.
      composer.T(5004770)
      val entryChanged = composer.g(backStackEntry)
      var signUpValue = composer.H()
      val empty = U0.k_2.a
      val navController = this.navController
      // backStackEntry serves only as the recompute key. The SignUp route is re-read when the
      // entry changes and reused from the slot otherwise.
      if (entryChanged || signUpValue === empty) {
        // The route is taken from navController's SignUp entry, not from backStackEntry.
        // SignUpStart and EmailVerification therefore read the same entry.
        signUpValue = i1.b_2.u(navController.a(SignUp::class), SignUp::class) as SignUp
        composer.e0(signUpValue)
      }
      val signUp = signUpValue as SignUp
      composer.p(false)
      composer.T(-1633490746)
      val appState = this.appState
      // Non-short-circuit or runs both change checks on every pass; with || a true first check
      // would skip the second.
      val signUpChanged = composer.g(appState) or composer.g(signUp)
      var firstValue = composer.H()
      if (signUpChanged || firstValue === empty) {
        firstValue = SignUpAction(appState, signUp, 0)
        composer.e0(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.p(false)
      composer.T(5004770)
      val controllerChanged = composer.i(navController)
      var secondValue = composer.H()
      if (controllerChanged || secondValue === empty) {
        secondValue = NavigationAction(navController, 3)
        composer.e0(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.p(false)
      composer.T(-1633490746)
      val boundChanged = composer.i(navController) or composer.g(signUp)
      var thirdValue = composer.H()
      if (boundChanged || thirdValue === empty) {
        // This action captures both navController and signUp, so a change in either rebuilds it.
        thirdValue = BoundAction(8, navController, signUp)
        composer.e0(thirdValue)
      }
      val thirdAction = thirdValue as () -> Unit
      composer.p(false)
      composer.T(5004770)
      val controllerChangedAgain = composer.i(navController)
      var fourthValue = composer.H()
      if (controllerChangedAgain || fourthValue === empty) {
        fourthValue = NavigationAction(navController, 4)
        composer.e0(fourthValue)
      }
      val fourthAction = fourthValue as () -> Unit
      composer.p(false)
      OnboardingScreens.InstanceContent(null, firstAction, secondAction, thirdAction, fourthAction, null, composer, 0)
      Unit
    }
    1 -> {
      val backStackEntry = p2 as t3.i_2
      val composer = p3 as U0.p_2
      composer.T(5004770)
      val entryChanged = composer.g(backStackEntry)
      var signUpValue = composer.H()
      val empty = U0.k_2.a
      val navController = this.navController
      if (entryChanged || signUpValue === empty) {
        signUpValue = i1.b_2.u(navController.a(SignUp::class), SignUp::class) as SignUp
        composer.e0(signUpValue)
      }
      val signUp = signUpValue as SignUp
      composer.p(false)
      composer.T(-1633490746)
      val appState = this.appState
      val signUpChanged = composer.g(appState) or composer.g(signUp)
      var firstValue = composer.H()
      if (signUpChanged || firstValue === empty) {
        firstValue = SignUpAction(appState, signUp, 1)
        composer.e0(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.p(false)
      composer.T(5004770)
      val controllerChanged = composer.i(navController)
      var secondValue = composer.H()
      if (controllerChanged || secondValue === empty) {
        secondValue = NavigationAction(navController, 5)
        composer.e0(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.p(false)
      // EmailVerification wires only two callbacks; the remaining parameters are null.
      SequenceUtils.EmailVerificationScreen(firstAction, secondAction, null, null, composer, 0)
      Unit
    }
    2 -> {
      // WelcomeScreen reads no route data, so p2 is not used.
      val composer = p3 as U0.p_2
      composer.T(-1633490746)
      val navController = this.navController
      val controllerChanged = composer.i(navController)
      val appState = this.appState
      val changed = controllerChanged or composer.g(appState)
      var firstValue = composer.H()
      val empty = U0.k_2.a
      if (changed || firstValue === empty) {
        firstValue = BoundAction(9, navController, appState)
        composer.e0(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.p(false)
      composer.T(5004770)
      val controllerChangedAgain = composer.i(navController)
      var secondValue = composer.H()
      if (controllerChangedAgain || secondValue === empty) {
        secondValue = NavigationAction(navController, 7)
        composer.e0(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.p(false)
      WelcomeScreens.WelcomeContent(firstAction, secondAction, null, composer, 0)
      Unit
    }
    3 -> {
      val backStackEntry = p2 as t3.i_2
      // The Slide route is decoded from backStackEntry on every composition; only the callbacks
      // are cached.
      val slideContent: SlideContent = (i1.b_2.u(backStackEntry, Slide::class) as Slide).slideContent
      val composer = p3 as U0.p_2
      composer.T(5004770)
      val navController = this.navController
      val controllerChanged = composer.i(navController)
      var backValue = composer.H()
      val empty = U0.k_2.a
      if (controllerChanged || backValue === empty) {
        backValue = NavigationAction(navController, 8)
        composer.e0(backValue)
      }
      val backAction = backValue as () -> Unit
      composer.p(false)
      composer.T(-1746271574)
      val controllerChangedAgain = composer.i(navController)
      val appState = this.appState
      // The slide is keyed by its enum ordinal. Moving to another slide rebuilds nextAction even
      // when navController and appState are unchanged.
      val changed = controllerChangedAgain or composer.g(appState) or composer.e(slideContent.ordinal)
      var nextValue = composer.H()
      if (changed || nextValue === empty) {
        nextValue = NavGraphBuilderLambda(navController, appState, slideContent, 1)
        composer.e0(nextValue)
      }
      // Unlike the other callbacks, nextAction takes one argument.
      val nextAction = nextValue as (Any?) -> Unit
      composer.p(false)
      OnboardingScreens.SlideScreen(slideContent, backAction, nextAction, null, composer, 0)
      Unit
    }
    4 -> {
      val backStackEntry = p2 as t3.i_2
      val composer = p3 as U0.p_2
      composer.T(5004770)
      val entryChanged = composer.g(backStackEntry)
      var loginValue = composer.H()
      val empty = U0.k_2.a
      val navController = this.navController
      if (entryChanged || loginValue === empty) {
        // Login is read from navController's Login entry, the same entry the EmailPrompt branch
        // reads.
        loginValue = i1.b_2.u(navController.a(Login::class), Login::class) as Login
        composer.e0(loginValue)
      }
      val login = loginValue as Login
      composer.p(false)
      composer.T(-1633490746)
      val appState = this.appState
      val loginChanged = composer.g(appState) or composer.g(login)
      var firstValue = composer.H()
      if (loginChanged || firstValue === empty) {
        // ClipboardCopyTask gets index 0 here and 1 for EmailPrompt; the index selects
        // per-destination behaviour on the same Login route.
        firstValue = ClipboardCopyTask(appState, login, 0)
        composer.e0(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.p(false)
      composer.T(5004770)
      val controllerChanged = composer.i(navController)
      var secondValue = composer.H()
      if (controllerChanged || secondValue === empty) {
        secondValue = NavigationAction(navController, 10)
        composer.e0(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.p(false)
      composer.T(5004770)
      val controllerChangedAgain = composer.i(navController)
      var thirdValue = composer.H()
      if (controllerChangedAgain || thirdValue === empty) {
        thirdValue = NavigationAction(navController, 11)
        composer.e0(thirdValue)
      }
      val thirdAction = thirdValue as () -> Unit
      composer.p(false)
      UiHelpers.StartPromptScreen(null, firstAction, secondAction, thirdAction, null, composer, 0)
      Unit
    }
    else -> {
      val backStackEntry = p2 as t3.i_2
      val composer = p3 as U0.p_2
      composer.T(5004770)
      val entryChanged = composer.g(backStackEntry)
      var loginValue = composer.H()
      val empty = U0.k_2.a
      val navController = this.navController
      if (entryChanged || loginValue === empty) {
        loginValue = i1.b_2.u(navController.a(Login::class), Login::class) as Login
        composer.e0(loginValue)
      }
      val login = loginValue as Login
      composer.p(false)
      composer.T(-1633490746)
      val appState = this.appState
      val loginChanged = composer.g(appState) or composer.g(login)
      var firstValue = composer.H()
      if (loginChanged || firstValue === empty) {
        firstValue = ClipboardCopyTask(appState, login, 1)
        composer.e0(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.p(false)
      composer.T(5004770)
      val controllerChanged = composer.i(navController)
      var secondValue = composer.H()
      if (controllerChanged || secondValue === empty) {
        // NavigationAction indices differ for each destination and slot: 3 to 5, 7, 8 and 10 to
        // 12. A copied branch must keep its own index.
        secondValue = NavigationAction(navController, 12)
        composer.e0(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.p(false)
      AnimationHelpers.EmailPromptScreen(firstAction, secondAction, null, null, composer, 0)
      Unit
    }
  }
}
