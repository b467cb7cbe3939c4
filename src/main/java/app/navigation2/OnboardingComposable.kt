/*
 * Supplies the composable body of six onboarding destinations behind one four-argument function
 * type, with the selector choosing the destination. As OnboardingNavGraph wires it, 0 is sign-up
 * start, 1 email verification, 2 welcome, 3 slide, 4 start prompt, and any other value email
 * prompt. Each call reads the back stack entry from the second argument and the Composer from the
 * third. It builds the screen's callbacks from the stored navController and appState and passes
 * them to one screen composable. Every callback is cached in its own replace group, so
 * recomposition hands the screen the same objects until an input changes.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import ai.instance.appbuilder.android.ui.onboarding.SlideContent
import app.actions.BoundAction
import app.intro.OnboardingScreens
import app.ui.util.UiHelpers
import app.main.AppState
import app.prompt.AnimationHelpers
import app.verification.SequenceUtils
import app.welcome.WelcomeScreens
import t3.a

/**
 * Composable content of the onboarding destinations, selected by [i].
 * Callbacks are cached in the composition and rebuilt only when their inputs change.
 */
class OnboardingComposable(
  @JvmField val appState: AppState,
  @JvmField val navController: NavController,
  @JvmField val i: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

  /**
   * Takes the same fields with the first two parameters swapped. OnboardingNavGraph's root graph
   * builds selectors 2 and 3 this way, and the other selectors through the primary constructor.
   */
  constructor(navController: NavController, appState: AppState, i: Int) : this(appState, navController, i)

  /**
   * The first and fourth arguments are never read. Slots are matched by position inside each
   * group, so the sequence of start, changed, rememberedValue and end calls in a case must stay
   * the same on every composition. Adding or moving one makes later reads return another
   * callback's cached value.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (i) {
    0 -> {
      val backStackEntry = p2 as NavBackStackEntry
      val composer = p3 as Composer
      // Each replace group is closed after its cached value. rememberedValue reads the slot, and
      // updateRememberedValue replaces it only when an input changed or the slot is still empty.
      composer.startReplaceGroup(5004770)
      // The SignUp value is rebuilt only when the entry differs from the one seen at the last
      // composition. Within one entry, the later groups that key on signUp therefore see the same
      // object and keep their callbacks.
      val entryChanged = composer.changed(backStackEntry)
      var signUpValue = composer.rememberedValue()
      val empty = Composer.Empty
      val navController = this.navController
      if (entryChanged || signUpValue === empty) {
        signUpValue = i1.b_2.u(navController.a(SignUp::class), SignUp::class) as SignUp
        composer.updateRememberedValue(signUpValue)
      }
      val signUp = signUpValue as SignUp
      composer.endReplaceGroup()
      composer.startReplaceGroup(-1633490746)
      val appState = this.appState
      // Uses the non-short-circuit `or` so that both changed calls run every time. Each call
      // records its argument in a slot, and skipping the second one when the first is true would
      // leave that slot stale and shift the reads that follow.
      val signUpChanged = composer.changed(appState) or composer.changed(signUp)
      var firstValue = composer.rememberedValue()
      if (signUpChanged || firstValue === empty) {
        // Cases 0 and 1 build the same kind of action and differ only in the selector, 0 or 1,
        // handed to SignUpAction.
        firstValue = SignUpAction(appState, signUp, 0)
        composer.updateRememberedValue(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(5004770)
      // changedInstance compares by reference, so a new controller object triggers a rebuild even
      // if it would compare equal. The data values above are compared with changed.
      val controllerChanged = composer.changedInstance(navController)
      var secondValue = composer.rememberedValue()
      if (controllerChanged || secondValue === empty) {
        // Across the cases, NavigationAction gets selectors 3, 4, 5, 7, 8, 10, 11 and 12, none
        // repeated, while BoundAction gets 8 and 9.
        secondValue = NavigationAction(navController, 3)
        composer.updateRememberedValue(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(-1633490746)
      val boundChanged = composer.changedInstance(navController) or composer.changed(signUp)
      var thirdValue = composer.rememberedValue()
      if (boundChanged || thirdValue === empty) {
        // Keyed on both the controller and signUp because the action is built from both. A new
        // entry that yields a different SignUp rebuilds this action together with the first one.
        thirdValue = BoundAction(8, navController, signUp)
        composer.updateRememberedValue(thirdValue)
      }
      val thirdAction = thirdValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(5004770)
      val controllerChangedAgain = composer.changedInstance(navController)
      var fourthValue = composer.rememberedValue()
      if (controllerChangedAgain || fourthValue === empty) {
        fourthValue = NavigationAction(navController, 4)
        composer.updateRememberedValue(fourthValue)
      }
      val fourthAction = fourthValue as () -> Unit
      composer.endReplaceGroup()
      // The four callbacks are passed by position, so their order here decides which of the
      // screen's parameters each one fills.
      OnboardingScreens.InstanceContent(null, firstAction, secondAction, thirdAction, fourthAction, null, composer, 0)
      Unit
    }
    // Repeats case 0's SignUp lookup in its own group. Email verification therefore caches its own
    // copy in its own composition rather than sharing the one held by the sign-up start screen.
    1 -> {
      val backStackEntry = p2 as NavBackStackEntry
      val composer = p3 as Composer
      composer.startReplaceGroup(5004770)
      val entryChanged = composer.changed(backStackEntry)
      var signUpValue = composer.rememberedValue()
      val empty = Composer.Empty
      val navController = this.navController
      if (entryChanged || signUpValue === empty) {
        signUpValue = i1.b_2.u(navController.a(SignUp::class), SignUp::class) as SignUp
        composer.updateRememberedValue(signUpValue)
      }
      val signUp = signUpValue as SignUp
      composer.endReplaceGroup()
      composer.startReplaceGroup(-1633490746)
      val appState = this.appState
      val signUpChanged = composer.changed(appState) or composer.changed(signUp)
      var firstValue = composer.rememberedValue()
      if (signUpChanged || firstValue === empty) {
        firstValue = SignUpAction(appState, signUp, 1)
        composer.updateRememberedValue(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(5004770)
      val controllerChanged = composer.changedInstance(navController)
      var secondValue = composer.rememberedValue()
      if (controllerChanged || secondValue === empty) {
        secondValue = NavigationAction(navController, 5)
        composer.updateRememberedValue(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.endReplaceGroup()
      SequenceUtils.EmailVerificationScreen(firstAction, secondAction, null, null, composer, 0)
      Unit
    }
    // Reads no back stack entry, so nothing here is rebuilt when a new entry arrives. The
    // callbacks change only with the controller or appState.
    2 -> {
      val composer = p3 as Composer
      composer.startReplaceGroup(-1633490746)
      val navController = this.navController
      val controllerChanged = composer.changedInstance(navController)
      val appState = this.appState
      val changed = controllerChanged or composer.changed(appState)
      var firstValue = composer.rememberedValue()
      val empty = Composer.Empty
      if (changed || firstValue === empty) {
        firstValue = BoundAction(9, navController, appState)
        composer.updateRememberedValue(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(5004770)
      val controllerChangedAgain = composer.changedInstance(navController)
      var secondValue = composer.rememberedValue()
      if (controllerChangedAgain || secondValue === empty) {
        secondValue = NavigationAction(navController, 7)
        composer.updateRememberedValue(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.endReplaceGroup()
      WelcomeScreens.WelcomeContent(firstAction, secondAction, null, composer, 0)
      Unit
    }
    3 -> {
      val backStackEntry = p2 as NavBackStackEntry
      // The slide content is read outside any group on every call, so it always reflects the
      // current entry; only the callbacks below are cached.
      val slideContent: SlideContent = (i1.b_2.u(backStackEntry, Slide::class) as Slide).slideContent
      val composer = p3 as Composer
      composer.startReplaceGroup(5004770)
      val navController = this.navController
      val controllerChanged = composer.changedInstance(navController)
      var backValue = composer.rememberedValue()
      val empty = Composer.Empty
      if (controllerChanged || backValue === empty) {
        backValue = NavigationAction(navController, 8)
        composer.updateRememberedValue(backValue)
      }
      val backAction = backValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(-1746271574)
      val controllerChangedAgain = composer.changedInstance(navController)
      val appState = this.appState
      // The enum constant is keyed by its ordinal, an Int. Moving from the slide with ordinal 0 to
      // the one with ordinal 1 makes this changed call return true and builds a new
      // NavGraphBuilderLambda for the new content.
      val changed = controllerChangedAgain or composer.changed(appState) or composer.changed(slideContent.ordinal)
      var nextValue = composer.rememberedValue()
      if (changed || nextValue === empty) {
        nextValue = NavGraphBuilderLambda(navController, appState, slideContent, 1)
        composer.updateRememberedValue(nextValue)
      }
      // Unlike every other callback built in this class, this one takes one argument.
      val nextAction = nextValue as (Any?) -> Unit
      composer.endReplaceGroup()
      OnboardingScreens.SlideScreen(slideContent, backAction, nextAction, null, composer, 0)
      Unit
    }
    4 -> {
      val backStackEntry = p2 as NavBackStackEntry
      val composer = p3 as Composer
      composer.startReplaceGroup(5004770)
      val entryChanged = composer.changed(backStackEntry)
      var loginValue = composer.rememberedValue()
      val empty = Composer.Empty
      val navController = this.navController
      if (entryChanged || loginValue === empty) {
        loginValue = i1.b_2.u(navController.a(Login::class), Login::class) as Login
        composer.updateRememberedValue(loginValue)
      }
      val login = loginValue as Login
      composer.endReplaceGroup()
      composer.startReplaceGroup(-1633490746)
      val appState = this.appState
      val loginChanged = composer.changed(appState) or composer.changed(login)
      var firstValue = composer.rememberedValue()
      if (loginChanged || firstValue === empty) {
        // Start prompt and email prompt both build ClipboardCopyTask from appState and login, and
        // differ only in the selector, 0 or 1.
        firstValue = ClipboardCopyTask(appState, login, 0)
        composer.updateRememberedValue(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(5004770)
      val controllerChanged = composer.changedInstance(navController)
      var secondValue = composer.rememberedValue()
      if (controllerChanged || secondValue === empty) {
        secondValue = NavigationAction(navController, 10)
        composer.updateRememberedValue(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(5004770)
      val controllerChangedAgain = composer.changedInstance(navController)
      var thirdValue = composer.rememberedValue()
      if (controllerChangedAgain || thirdValue === empty) {
        thirdValue = NavigationAction(navController, 11)
        composer.updateRememberedValue(thirdValue)
      }
      val thirdAction = thirdValue as () -> Unit
      composer.endReplaceGroup()
      UiHelpers.StartPromptScreen(null, firstAction, secondAction, thirdAction, null, composer, 0)
      Unit
    }
    else -> {
      // Reached by selector 5 from OnboardingNavGraph and by any other value outside 0 to 4.
      val backStackEntry = p2 as NavBackStackEntry
      val composer = p3 as Composer
      composer.startReplaceGroup(5004770)
      val entryChanged = composer.changed(backStackEntry)
      var loginValue = composer.rememberedValue()
      val empty = Composer.Empty
      val navController = this.navController
      if (entryChanged || loginValue === empty) {
        loginValue = i1.b_2.u(navController.a(Login::class), Login::class) as Login
        composer.updateRememberedValue(loginValue)
      }
      val login = loginValue as Login
      composer.endReplaceGroup()
      composer.startReplaceGroup(-1633490746)
      val appState = this.appState
      val loginChanged = composer.changed(appState) or composer.changed(login)
      var firstValue = composer.rememberedValue()
      if (loginChanged || firstValue === empty) {
        firstValue = ClipboardCopyTask(appState, login, 1)
        composer.updateRememberedValue(firstValue)
      }
      val firstAction = firstValue as () -> Unit
      composer.endReplaceGroup()
      composer.startReplaceGroup(5004770)
      val controllerChanged = composer.changedInstance(navController)
      var secondValue = composer.rememberedValue()
      if (controllerChanged || secondValue === empty) {
        secondValue = NavigationAction(navController, 12)
        composer.updateRememberedValue(secondValue)
      }
      val secondAction = secondValue as () -> Unit
      composer.endReplaceGroup()
      AnimationHelpers.EmailPromptScreen(firstAction, secondAction, null, null, composer, 0)
      Unit
    }
  }
}
