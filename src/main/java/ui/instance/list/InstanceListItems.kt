/*
 * Composes one instance list item and wires up its callbacks. It folds four change checks into a
 * dirty mask and skips the body when nothing changed. Otherwise it remembers a name state built
 * from InstanceTextProducer and a click lambda bound to instance, and hands both to
 * Borders.BorderedContent together with an InstanceListItemContent. On either path it then stores
 * a lambda in scope.d that calls InstanceListItem again with the same arguments.
 */
package ui.instance.list

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import app.dialog.Borders
import app.instance.Instance

import format.InstanceTextProducer

import U0.V
import U0.d
import U0.r
import androidx.compose.runtime.State

object InstanceListItems {
    @JvmField
    val shared = J9.d_2()

    @JvmStatic
    fun InstanceListItem(
        instance: Instance,
        onItemClick: (Instance) -> Unit,
        onItemMenuClick: (Instance) -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        composerImpl.V(1889700103)
        // Each argument adds one of two bits: instance adds 4 or 2, onItemClick 32 or 16,
        // onItemMenuClick 256 or 128, and modifier 2048 or 1024. With nothing changed and changed
        // = 0, dirty = 2 + 16 + 128 + 1024 = 1170.
        val dirty = (if (composerImpl.changedInstance(instance)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onItemClick)) 32 else 16) or
            (if (composerImpl.changedInstance(onItemMenuClick)) 256 else 128) or
            (if (composerImpl.changed(modifier)) 2048 else 1024)
        // 0x493 is 1171, which is the four unchanged bits plus bit 1. A changed instance gives
        // dirty 1172, which masks to 1168, so the body runs.
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(1849434622)
            val instanceChanged = composerImpl.changedInstance(instance)
            var rememberedState = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The name state is created again for another instance, and while the slot still holds
            // Composer.Empty. InstanceTextProducer receives instance and 2.
            if (instanceChanged || rememberedState == empty) {
                rememberedState = U0.b_2.q(InstanceTextProducer(instance, 2))
                composerImpl.updateRememberedValue(rememberedState)
            }
            @Suppress("UNCHECKED_CAST")
            val nameState = rememberedState as State<String>
            composerImpl.endReplaceGroup()
            // The content classes start from Modifier, but this starts from the caller's modifier.
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            composerImpl.startReplaceGroup(-1633490746)
            // The test holds when onItemClick contributed 32 and changed added neither 16 nor 64.
            // `or` still calls changedInstance(instance) every time.
            val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(instance)
            var rememberedClick = composerImpl.rememberedValue()
            if (invalid || rememberedClick == empty) {
                rememberedClick = { onItemClick(instance) }
                composerImpl.updateRememberedValue(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickCallback = rememberedClick as () -> Unit
            composerImpl.endReplaceGroup()
            Borders.BorderedContent(
                fullWidth,
                clickCallback,
                c1.e_2.e(39567129, InstanceListItemContent(onItemMenuClick, instance, nameState), composerImpl),
                composerImpl,
                384,
                0
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // The stored call passes changed or 1, so even with all four arguments unchanged,
            // dirty becomes 1171 and fails the 1170 test. That call therefore always runs the
            // body.
            scope.d = { nextComposer: Composer, _: Int ->
                InstanceListItem(
                    instance,
                    onItemClick,
                    onItemMenuClick,
                    modifier,
                    nextComposer,
                    changed or 1
                )
            }
        }
    }
}
