/*
 * Dialog entry points, each a composable written directly against Composer with explicit
 * change-flag bitmasks. ConfirmationDialog and AcknowledgeDialog compute per-argument flags and
 * skip when nothing changed. Otherwise they wrap a DialogContentLambda or AcknowledgeDialogContent
 * and hand it to DialogContainer. ConfirmationDialogWithStrings feeds fixed string resources into
 * ConfirmationDialog. After composing, each function stores a restart lambda holding its original
 * arguments in d of whatever impl.r() returns, when that is non-null.
 */
package app.dialog

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import E.a
import E.b
import E.c
import E.d
import E.h

import ai.instance.appbuilder.android.R
import app.ui.AcknowledgeDialogRestartLambda
import app.ui.ContentRestartLambda
import U0.V
import U0.d
import U0.k
import U0.r
/**
 * One shape value serves both the border and the background in DialogContainer.
 */
val DialogShape: F0.f_2 = F0.g_2.b(12)

fun ConfirmationDialog(
    title: String, message: String, confirmButtonText: String,
    onConfirm: () -> Unit, onDismiss: () -> Unit, variant: ConfirmButtonVariant?,
    composer: Composer, changed: Int, defaults: Int
) {
    val impl = composer
    impl.V(-158535496)
    // Each argument owns a 3-bit slot, starting at bit 1. A slot the caller left at 0 is checked
    // here and set to its changed bit (4, 32, 256, ...) or its same bit (2, 16, 128, ...).
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (impl.changed(message)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (impl.changed(confirmButtonText)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (impl.changedInstance(onConfirm)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (impl.changedInstance(onDismiss)) 16384 else 8192
    }
    // Bit 0x20 of defaults marks variant, the sixth argument, as omitted. Its slot is then forced
    // to 0x30000, and ConfirmButtonVariant is used instead.
    val variantDefaulted = defaults and 0x20
    if (variantDefaulted == 0) {
        if ((0x30000 and changed) == 0) {
            val variantChanged = if ((0x40000 and changed) == 0) impl.changed(variant) else impl.changedInstance(variant)
            dirty = dirty or if (variantChanged) 131072 else 65536
        }
    } else {
        dirty = dirty or 196608
    }
    val usedVariant: ConfirmButtonVariant?
    // Skip when no argument changed since the last composition
    if ((0x12493 and dirty) == 74898 && impl.skipping) {
        // When all six slots read same, the sum is 2+16+128+1024+8192+65536 = 74898, the value
        // tested above. Bit 0 must also be clear.
        impl.skipToGroupEnd()
        usedVariant = variant
    } else {
        usedVariant = if (variantDefaulted != 0) ConfirmButtonVariant else variant
        // onDismiss's slot is shifted from bits 13-14 into DialogContainer's first slot, and 0x30
        // fills the content slot so content is not rechecked. For example, an unchanged onDismiss
        // (8192) becomes 2, giving 0x32.
        DialogContainer(
            onDismiss,
            c1.e_2.e(
                1981127427,
                DialogContentLambda(title, message, confirmButtonText, onConfirm, usedVariant, onDismiss),
                impl
            ),
            impl,
            ((dirty shr 12) and 0xe) or 0x30
        )
    }
    // The skip path stores the variant as it was passed, possibly null, while the compose path
    // stores the default-resolved one.
    val scope = impl.r()
    if (scope != null) {
        scope.d = ConfirmationDialogRestartLambda(
            title, message, confirmButtonText, onConfirm, onDismiss, usedVariant, changed, defaults
        )
    }
}

fun ConfirmationDialogWithStrings(
    onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int
) {
    val variant = ConfirmButtonVariant
    val impl = composer
    impl.V(829030928)
    // Resource ids are compared here instead of the resolved strings.
    val dirty = (if (impl.changed(R.string.network_alert_confirm)) 4 else 2) or changed or
        (if (impl.changed(R.string.network_alert_message)) 32 else 16) or
        (if (impl.changed(R.string.network_alert_confirm_proceed)) 256 else 128) or
        (if (impl.changedInstance(onConfirm)) 2048 else 1024)
    if ((0x12493 and dirty) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Masking dirty with 0x7fc00 drops the three text slots, so ConfirmationDialog checks the
        // resolved strings itself. A defaults value of 0 means the explicit ConfirmButtonVariant
        // is taken.
        ConfirmationDialog(
            p7.a_2.Z(impl, R.string.network_alert_confirm),
            p7.a_2.Z(impl, R.string.network_alert_message),
            p7.a_2.Z(impl, R.string.network_alert_confirm_proceed),
            onConfirm,
            onDismiss,
            variant,
            impl,
            dirty and 0x7fc00,
            0
        )
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = DialogActionsRestartLambda(onConfirm, onDismiss, changed, 0)
    }
}

fun AcknowledgeDialog(
    title: String, message: String, acknowledgeButtonText: String,
    onAcknowledge: () -> Unit, onDismiss: () -> Unit, variant: PrimaryButtonVariant?,
    composer: Composer, changed: Int
) {
    val impl = composer
    impl.V(1129245634)
    val usedVariant: PrimaryButtonVariant?
    val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(message)) 32 else 16) or
        (if (impl.changed(acknowledgeButtonText)) 256 else 128) or 0x30000
    // OR-ing 0x30000 into dirty marks variant as given and unchanged without comparing it.
    if ((dirty and 0x12493) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
        usedVariant = variant
    } else {
        // The composed body always uses PrimaryButtonVariant. The variant argument reaches the
        // restart lambda only on the skip path.
        usedVariant = PrimaryButtonVariant
        // The flag 54 (2|4|16|32) fills both of DialogContainer's slots, so it makes no
        // comparisons. Because 54 & 0x13 = 18, it skips whenever impl.skipping is true.
        DialogContainer(
            onDismiss,
            c1.e_2.e(
                -657957545,
                AcknowledgeDialogContent(title, message, acknowledgeButtonText, onAcknowledge),
                impl
            ),
            impl,
            54
        )
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = AcknowledgeDialogRestartLambda(
            title, message, acknowledgeButtonText, onAcknowledge, onDismiss, usedVariant, changed
        )
    }
}

fun DialogContainer(onDismiss: () -> Unit, content: c1.d_2, composer: Composer, changed: Int) {
    val impl = composer
    impl.V(-716220260)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (impl.changedInstance(content)) 32 else 16
    }
    // Skips only when the onDismiss and content slots are both unchanged and impl.skipping allows it.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifier = Modifier
        // The value from impl.k(colorsLocal) is read twice, each read in its own replace group
        // with the same key: once for the border and once for the background.
        impl.startReplaceGroup(-69806145)
        val colorsLocal = E.a_2.a
        val borderColors = impl.k(colorsLocal) as E.l_2
        impl.endReplaceGroup()
        val borderColor = borderColors.c.a
        val shape = DialogShape
        val bordered = h7.b_2.b(modifier, 1, borderColor, shape)
        impl.startReplaceGroup(-69806145)
        val backgroundColors = impl.k(colorsLocal) as E.l_2
        impl.endReplaceGroup()
        val withBackground = androidx.compose.foundation.a_2.c(bordered, backgroundColors.a.a, shape)
        impl.startReplaceGroup(646340344)
        val spacing = impl.k(E.d_2.a) as E.o_2
        impl.endReplaceGroup()
        // (dirty and 0xe) keeps onDismiss's slot, and shifting left by 6 moves content's slot from
        // bits 4-6 to bits 10-12. For example, an unchanged content (16) becomes 1024.
        P0.i_2.d(
            onDismiss,
            androidx.compose.foundation.layout.a_2.l(withBackground, spacing.a.d),
            null,
            content,
            impl,
            (dirty and 0xe) or ((dirty shl 6) and 0x1c00),
            4
        )
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = ContentRestartLambda(onDismiss, changed, 1, content)
    }
}
