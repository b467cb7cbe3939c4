package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.dialog.AcknowledgeDialog
import app.dialog.DialogContainer
import app.dialog.PrimaryButtonVariant

/** Dialog composables in compiled form: c the acknowledge dialog, d the dialog container around [content]. */
object K_2 {
    @JvmStatic
    fun c(title: String, message: String, buttonText: String, onAcknowledge: () -> Unit, onDismiss: () -> Unit,
        variant: PrimaryButtonVariant?, composer: Composer, changed: Int) =
        AcknowledgeDialog(title, message, buttonText, onAcknowledge, onDismiss, variant, composer, changed)

    @JvmStatic
    fun d(onDismiss: () -> Unit, content: ComposableLambda, composer: Composer, changed: Int) = DialogContainer(onDismiss, content, composer, changed)
}
