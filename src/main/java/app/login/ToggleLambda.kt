/*
 * Builds zero-argument lambdas over a single MutableState, with kind selecting the action. Some
 * kinds write to the state: they flip a boolean or set it to true, false or null, and return Unit.
 * The other kinds only read it and return what they compute: whether a text layout has more than
 * one line, which settings route matches a back stack entry, or which entries in a list are
 * composable destinations.
 */
package app.login

import N.MainSettingsScreen
import app.navigation2.MainSettingsScreen
import app.navigation2.SettingsSheet
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute

class ToggleLambda(
    private val state: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            // A null layout counts as 0 lines, giving false; a layout with 2 lines gives true.
            1 -> ((state.value as TextLayoutResult?)?.multiParagraph?.lineCount ?: 0) > 1
            2, 3, 5, 10, 12, 15 -> {
                state.value = true
                Unit
            }
            4, 6, 7, 8, 11, 13 -> {
                state.value = false
                Unit
            }
            // A null entry fails every route, so both a null entry and no match fall back to
            // MainSettingsScreen.
            9 -> {
                // First settings route matching the current back stack entry's destination
                SettingsSheet.settingsRoutes.firstOrNull { route ->
                    val destination = (state.value as NavBackStackEntry?)?.destination
                        ?: return@firstOrNull false
                    // The match is tested against the class of each route object.
                    destination.hasRoute(route::class)
                } ?: MainSettingsScreen
            }
            14 -> {
                state.value = null
                Unit
            }
            else -> (state.value as List<*>).filter {
                (it as NavBackStackEntry).destination.navigatorName == "composable"
            }
        }
    }
}
