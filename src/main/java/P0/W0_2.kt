package P0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.main.UpdateNecessaryState
import app.ui.compose.ComposeHelpers

/**
 * The app's root content for the main activity's [uiState]: the update screen when the server
 * requires an update, else the main scaffold. [kind] is the shrinker's tag for the merged lambda
 * class; 1 is the root content.
 */
fun W0_2(uiState: State<*>, kind: Int): @Composable () -> Unit = {
    if (uiState.value is UpdateNecessaryState) ComposeHelpers.updateRequiredScreen() else ComposeHelpers.showSwitchScreen()
}
