package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A spinning ring in the current content colour. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) =
    CircularProgressIndicator(modifier, color = LocalContentColor.current, strokeWidth = 2.dp)
