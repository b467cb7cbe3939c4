package paywall

import androidx.compose.runtime.Composable
import app.paywall.showPaywallDialog

/** Shows the paywall while the returned state holds true. */
@Composable
fun rememberUpgradeSheetState() = showPaywallDialog()
