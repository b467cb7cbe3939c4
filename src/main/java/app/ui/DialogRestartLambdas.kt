/*
 * Keeps a dialog's last arguments so that the runtime can call the dialog again when its scope is
 * invalidated.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.dialog.AcknowledgeDialog
import app.dialog.DialogContainer
import app.dialog.PrimaryButtonVariant

/** Recomposes AcknowledgeDialog with the arguments of its last call. */
class AcknowledgeDialogRestartLambda(
    val title: String, val message: String, val acknowledgeButtonText: String, val onAcknowledge: () -> Unit,
    val onDismiss: () -> Unit, val variant: PrimaryButtonVariant?, val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in is ignored, and the stored bits are sent with bit 0 set. For example, a
     * stored 6 becomes 7.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AcknowledgeDialog(title, message, acknowledgeButtonText, onAcknowledge, onDismiss, variant, composer, changed or 1)
}

/** Recomposes DialogContainer with the arguments of its last call. */
class ContentRestartLambda(val onDismiss: () -> Unit, val changed: Int, val kind: Int, val content: Any) : (Composer, Int) -> Unit {
    /**
     * content is cast to c1.d_2 at each call, so a value of any other type throws here. kind is
     * not used.
     */
    override fun invoke(composer: Composer, ignored: Int) = DialogContainer(onDismiss, content as c1.d_2, composer, changed or 1)
}
