/*
 * Sets one segment's accessibility semantics: selected flag, button role, a click action and a
 * spoken state.
 */
package app.dialog

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

internal class SelectedSemantics(
    private val selected: Boolean,
    private val state: SegmentedButtonState,
    private val index: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
        receiver.role = Role.Button
        // The action selects this segment's index in the shared state and returns true to report
        // the click handled.
        receiver.onClick(label = null) {
            state.select(index)
            true
        }
        val on = if (selected) "Selected" else "Not selected"
        receiver.stateDescription = on
    }

}
