/*
 * Builds the bottom sheet body, which animates between pages whenever pageState changes. Each
 * page's content comes from InstanceContentLambda, which shares the same page and visibility
 * state.
 */
package R

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import content.TransitionSpec
import app.instance.Instance

fun InstanceBottomSheetLambda(
    pageState: MutableState<InstanceSheetPage?>,
    instance: Instance,
    onAction: (Instance, String) -> Unit,
    onDismiss: () -> Unit,
    sheetVisible: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    AnimatedContent(
        targetState = pageState.value,
        transitionSpec = remember { TransitionSpec(12) },
        content = InstanceContentLambda(instance, onAction, onDismiss, pageState, sheetVisible),
    )
}
