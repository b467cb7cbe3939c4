package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation2.ScaffoldContent

/**
 * Fills all of the available space and shows the scaffold content aligned to the top start of it.
 */
val FillLayoutContent: @Composable (PaddingValues) -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The scaffold padding passed to this lambda is not applied, so this box does not inset
        // its content.
        ScaffoldContent(Modifier, currentComposer, 0)
    }
}
