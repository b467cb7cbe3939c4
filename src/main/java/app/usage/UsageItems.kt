/*
 * Draws the apps-list usage card inside a full-width AppCard for callers that hold a Composer. A
 * top-tier user gets only the limit message, and any other user gets the action button that calls
 * onClick.
 */
package app.usage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.compose.invokeComposable
import components.AppCard
import ui.instance.list.InstanceActionButton
import ui.instance.list.UsageLimitMessage
import usage.model.ProjectsUsage

/** The usage card of the apps list: apps left and an upgrade, or the top tier's limit. */
object UsageItems {
    @JvmStatic
    fun UsageItem(usage: ProjectsUsage, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        AppCard(Modifier.fillMaxWidth()) {
            val total = usage.projects.total
            if (usage.isTopTier) {
                // UsageLimitMessage returns a composable that takes the card's content scope, and
                // it is called here with the current composer.
                UsageLimitMessage(usage.isLimitReached, total)(this, currentComposer, 0)
            } else {
                // At the limit the button shows the total, and below it the number still
                // available. With 3 of 5 available it shows 3, and at the limit it shows 5.
                val count = if (usage.isLimitReached) total else usage.projects.available
                InstanceActionButton(usage.isLimitReached, usage.isNearLimit, count, onClick)(this, currentComposer, 0)
            }
        }
    }
}
