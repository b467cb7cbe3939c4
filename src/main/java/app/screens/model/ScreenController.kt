package app.screens.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Which screen a ScreenHost shows; none until one is set. */
class ScreenController {
    var screen: (@Composable () -> Unit)? by mutableStateOf(null)
}
