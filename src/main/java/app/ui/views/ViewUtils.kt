/*
 * Gathers spacer composables and StateFlow collection on one object for screens that call them as
 * members. Each member forwards to a components spacer or to collectAsState.
 */
package app.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.FlexibleSpacer
import components.HorizontalSpacer
import components.VerticalSpacer
import kotlinx.coroutines.flow.StateFlow

/** Spacers and state collection for screens. */
object ViewUtils {
    /**
     * collectAsState starts from the flow's current value and recomposes the caller on each new
     * one.
     */
    @Composable fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
    /**
     * The Float is turned into dp, so 8f becomes 8.dp.
     */
    @Composable fun weightSpacer(min: Float) = FlexibleSpacer(min.dp)
    /**
     * spacing and spacer draw the same vertical spacer.
     */
    @Composable fun spacing(height: Dp) = VerticalSpacer(height)
    @Composable fun spacer(height: Dp) = VerticalSpacer(height)
    @Composable fun HorizontalSpace(width: Dp) = HorizontalSpacer(width)
}
