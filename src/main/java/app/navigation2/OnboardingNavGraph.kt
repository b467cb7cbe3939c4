/*
 * Fills a NavGraphBuilder with onboarding destinations, with the selector choosing the graph: 1 is
 * the root, 0 the login group, and any other value the sign-up group. The root registers the
 * welcome, slide, initial-prompt and create-instance screens. It also adds the login and sign-up
 * groups, each given a start object and a child builder that is another instance of this class
 * with selector 0 or 2. Transitions come from NavLambda or StateReducer objects or are null, and
 * content comes from OnboardingComposable or RouteContent.
 */
package app.navigation2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import N.SignUpStart
import N.StartPrompt
import app.main.AppState

/** Builds the onboarding navigation graphs, selected by [i]. */
class OnboardingNavGraph(
  @JvmField val appState: AppState,
  @JvmField val navController: NavController,
  @JvmField val i: Int
) : (Any?) -> Any? {

  /**
   * Fixes the selector at 1, so an instance built this way always produces the root graph.
   */
  constructor(navController: NavController, appState: AppState) : this(appState, navController, 1)

  override fun invoke(p1: Any?): Any? = when (i) {
    0 -> {
      val builder = p1 as NavGraphBuilder
      // Enter slides in upward and exit slides out downward. The one exit object fills both the
      // exit and pop-exit positions below.
      val enter = NavLambda(11)
      val exit = NavLambda(12)
      val popEnter = NavLambda(13)
      val appState = this.appState
      val navController = this.navController
      val startContent = OnboardingComposable(appState, navController, 4)
      val startComposable = c1.d_2(1772499226, startContent, true)
      i2.a_2.i(builder, StartPrompt::class, enter, exit, popEnter, exit, startComposable)
      val emailContent = OnboardingComposable(appState, navController, 5)
      val emailComposable = c1.d_2(1945758097, emailContent, true)
      i2.a_2.i(builder, EmailPrompt::class, null, null, null, null, emailComposable)
      Unit
    }
    1 -> {
      val builder = p1 as NavGraphBuilder
      // A single None-transition object serves as both enter and pop-enter for the welcome screen;
      // its exit and pop-exit are left null.
      val noTransition = NavLambda(16)
      val appState = this.appState
      val navController = this.navController
      val welcomeContent = OnboardingComposable(navController, appState, 2)
      val welcomeComposable = c1.d_2(-1145145937, welcomeContent, true)
      i2.a_2.i(builder, WelcomeScreen::class, noTransition, null, noTransition, null, welcomeComposable)
      val slideContent = OnboardingComposable(navController, appState, 3)
      val slideComposable = c1.d_2(-1255779674, slideContent, true)
      i2.a_2.i(builder, Slide::class, null, null, null, null, slideComposable)
      val promptContent = RouteContent(navController, 4)
      val promptComposable = c1.d_2(254242151, promptContent, true)
      i2.a_2.i(builder, InitialPrompt::class, null, null, null, null, promptComposable)
      val loginStart = StartPrompt
      // Login's enter is a StateReducer, while its exit and pop transitions are the slides from
      // NavLambda selectors 0 to 2.
      val loginEnter = StateReducer(29)
      val loginExit = NavLambda(0)
      val loginPopEnter = NavLambda(1)
      val loginPopExit = NavLambda(2)
      val loginGraph = OnboardingNavGraph(appState, navController, 0)
      i2.a_2.o(builder, loginStart, Login::class, loginEnter, loginExit, loginPopEnter, loginPopExit, loginGraph)
      val signUpStart = SignUpStart
      val signUpEnter = NavLambda(3)
      val signUpExit = NavLambda(4)
      val signUpPopEnter = NavLambda(5)
      val signUpPopExit = NavLambda(6)
      val signUpGraph = OnboardingNavGraph(appState, navController, 2)
      i2.a_2.o(builder, signUpStart, SignUp::class, signUpEnter, signUpExit, signUpPopEnter, signUpPopExit, signUpGraph)
      val createEnter = NavLambda(17)
      val createExit = NavLambda(18)
      val createPopEnter = NavLambda(19)
      // Create instance uses None transitions everywhere except pop-exit, which uses StateReducer
      // selector 28.
      val createPopExit = StateReducer(28)
      val createContent = RouteContent(navController, 3)
      val createComposable = c1.d_2(1764263976, createContent, true)
      i2.a_2.i(builder, CreateInstance::class, createEnter, createExit, createPopEnter, createPopExit, createComposable)
      Unit
    }
    else -> {
      // Selector 2 from the root graph lands here, as would any value other than 0 and 1.
      val builder = p1 as NavGraphBuilder
      val enter = NavLambda(8)
      val exit = NavLambda(9)
      val popEnter = NavLambda(10)
      val appState = this.appState
      val navController = this.navController
      val startContent = OnboardingComposable(appState, navController, 0)
      val startComposable = c1.d_2(-2012422319, startContent, true)
      i2.a_2.i(builder, SignUpStart::class, enter, exit, popEnter, exit, startComposable)
      val verificationContent = OnboardingComposable(appState, navController, 1)
      val verificationComposable = c1.d_2(1280595464, verificationContent, true)
      i2.a_2.i(builder, EmailVerification::class, null, null, null, null, verificationComposable)
      Unit
    }
  }
}
