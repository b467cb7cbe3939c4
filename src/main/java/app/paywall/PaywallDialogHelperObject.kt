package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The paywall dialog for callers that name its helper. */
object PaywallDialogHelper {
    @Composable
    fun showPaywallDialog(): MutableState<Boolean> = app.paywall.showPaywallDialog()
}
