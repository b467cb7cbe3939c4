/*
 * Renders one of two bottom-sheet destinations as a four-argument composable body, chosen by step:
 * 0 shows the settings sheet and any other value shows the feedback screen. Each branch casts its
 * arguments to the column scope, back-stack entry, Composer and int flags. It then builds a
 * BottomSheetCallback dismiss function carrying the same step, keeps it in the composition, and
 * hands it to the sheet content.
 */
package app.navigation2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.activity.SheetHost
import app.feedback.FeedbackScreen

class BottomSheetScreen(
    val callback: SheetHost,
    val navController: NavController,
    val step: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    // The dismiss callback is remembered and recreated when the sheet host or navController changes.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(c0: Any?, c1: Any?, c2: Any?, c3: Any?): Any? =
        when (step) {

            0 -> {
                c0 as ColumnScope
                c1 as NavBackStackEntry
                val context = c2 as Composer
                (c3 as Number).toInt()

                context.startReplaceableGroup(-1633490746)
                // The non-short-circuit or makes both changedInstance calls run on every
                // composition, since each one reads and writes its own slot; skipping the second
                // would misalign the remembered slots.
                val changed = context.changedInstance(callback) or context.changedInstance(navController)
                var onDismiss = context.rememberedValue()
                // Composer.Empty means the slot was never written, so the first composition always
                // builds the callback.
                if (changed || onDismiss === Composer.Empty) {
                    onDismiss = BottomSheetCallback(callback, navController, 0)
                    context.updateRememberedValue(onDismiss)
                }
                context.endReplaceableGroup()

                SettingsSheet.showSettingsSheet(
                    onDismiss as () -> Any?,
                    context,
                    0
                )

                Unit
            }

            else -> {
                c0 as ColumnScope
                c1 as NavBackStackEntry
                val context = c2 as Composer
                (c3 as Number).toInt()

                context.startReplaceableGroup(-1633490746)
                val changed = context.changedInstance(callback) or context.changedInstance(navController)
                var onDismiss = context.rememberedValue()
                if (changed || onDismiss === Composer.Empty) {
                    onDismiss = BottomSheetCallback(callback, navController, 1)
                    context.updateRememberedValue(onDismiss)
                }
                context.endReplaceableGroup()

                FeedbackScreen(
                    onDismiss as () -> Any?,
                    null,
                    null,
                    context,
                    0
                )

                Unit
            }
        }
}
