/*
 * Declares the set of three route classes and the scaffold composable that hosts the app's modal
 * sheet layout. ScaffoldContent reads AppState from the composition, fills the screen, pads by the
 * bar insets and draws remembered ScaffoldLambda content with the state's bottom sheet navigator.
 */
@file:JvmName("NavigationRoutesKt")

package app.navigation2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.ScaffoldUpdate
import app.compose.rememberContentLambda
import app.graphics.ColorConstants
import app.layoutmodifiers.InsetsPadding
import app.layoutmodifiers.ScreenInsets
import app.layoutmodifiers.barInsets
import app.main.AppState
import app.main.LocalAppState
import app.modifier.ModifierFactory
import app.sheets.ModalSheetLayout
import kotlin.reflect.KClass

val ROUTES: Set<KClass<*>> = arrayOf<KClass<*>>(
    MainScreen::class,
    ManageSubscriptionScreen::class,
    SubmitFeedback::class
).toSet()

fun ScaffoldContent(
    modifier: Modifier,
    state: Composer,
    changed: Int
) {
    state.startRestartGroup(137514795)

    // The lowest bit of changed forces the body to run; otherwise it runs only when the composer
    // is not skipping, and a skip keeps the passed modifier.
    val m = if ((1 and changed) != 0 || !state.skipping) {

        val resolvedModifier = Modifier
        val state1 = state.consume(LocalAppState) as AppState

        val height = Modifier.fillMaxSize()

        val insets = ScreenInsets.current(state)
        val padding = ModifierFactory.chain(
            resolvedModifier,
            InsetsPadding(insets.barInsets, 0)
        )

        ModalSheetLayout(
            state1.bottomSheetNavigator,
            height,
            padding,
            ColorConstants.defaultColor,
            rememberContentLambda(
                173337684,
                ScaffoldLambda(state1, 0),
                state
            ),
            state,
            805527608
        )

        resolvedModifier

    } else {
        state.skipToGroupEnd()
        modifier
    }

    val scope = state.endRestartGroup()
    // A null scope means no recomposition can be requested; otherwise ScaffoldUpdate is registered
    // to rerun with m and changed.
    if (scope != null) {
        @Suppress("UNCHECKED_CAST")
        scope.updateScope(ScaffoldUpdate(m, changed, 5) as (Composer, Int) -> Unit)
    }
}
