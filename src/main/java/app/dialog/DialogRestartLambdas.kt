package app.dialog

import androidx.compose.runtime.Composer

/** Recomposes ConfirmationDialog with the arguments of its last call. */
class ConfirmationDialogRestartLambda(
    val title: String, val message: String, val confirmButtonText: String, val onConfirm: () -> Unit,
    val onDismiss: () -> Unit, val variant: ConfirmButtonVariant?, val changed: Int, val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ConfirmationDialog(title, message, confirmButtonText, onConfirm, onDismiss, variant, composer, changed or 1, defaults)
}

/** Recomposes ConfirmationDialogWithStrings with the arguments of its last call. */
class DialogActionsRestartLambda(val onConfirm: () -> Unit, val onDismiss: () -> Unit, val changed: Int, val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ConfirmationDialogWithStrings(onConfirm, onDismiss, composer, changed or 1)
}
