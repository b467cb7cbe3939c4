/*
 * Supplies navigation destination content as a function object whose kind chooses the screen. Kind
 * 0 shows DestinationContent, and kind 1 shows UiHelpers.createScreen driven by the focusInput of
 * a CreateWithFocus obtained from the back stack entry. Any other kind shows PlanSection. Three
 * shared instances cover the kinds and are exposed again under the toggle names.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import app.login2.PlanSection
import app.navigation.DestinationContent
import app.ui.util.UiHelpers

class NavComposable(val kind: Int) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, flags: Int) {
    // Any kind above 1, such as 2, takes the PlanSection branch.
    if (kind == 0) {
      DestinationContent(null, composer, 0)
    } else if (kind == 1) {
      UiHelpers
        .createScreen((i1.b_2.u(entry, CreateWithFocus::class) as CreateWithFocus).focusInput, null, null,
          composer, 0)
    } else {
      PlanSection(null, null, composer, 0)
    }
  }

  companion object {
    val FIRST_SCREEN: NavComposable = NavComposable(kind = 0)
    val SECOND_SCREEN: NavComposable = NavComposable(kind = 1)
    val THIRD_SCREEN: NavComposable = NavComposable(kind = 2)

    // The names the ComposableSingletons holders read: the create screen, the plan section and
    // the main screen.
    @JvmField val toggleDefaultContent: NavComposable = SECOND_SCREEN
    @JvmField val toggleAlternateContent: NavComposable = THIRD_SCREEN
    @JvmField val toggleOffContent: NavComposable = FIRST_SCREEN
  }
}
