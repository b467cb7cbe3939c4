/*
 * Shows the RevenueCat paywall dialog while a remembered flag is true, and returns that flag so
 * callers open the paywall by setting its value to true. The dialog uses the view model's current
 * offering, the app fonts and the custom purchase logic. Dismissing it clears the flag.
 */
package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.design.tokens.AppFonts
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallDialog
import com.revenuecat.purchases.ui.revenuecatui.PaywallDialogOptions
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener

@Composable
fun showPaywallDialog(): MutableState<Boolean> {
  val viewModel = hiltViewModel<SubscriptionViewModel>()
  // Starts false, so the dialog stays hidden until a caller flips the returned state.
  val showDialog = remember { mutableStateOf(false) }
  if (showDialog.value) {
    // These values are remembered only while the flag is true. Closing the dialog leaves this
    // branch, so reopening it builds a fresh font provider and purchase logic.
    val fontProvider = remember {
      PaywallFontProvider(
        mainFontFamily = AppFonts.main,
        fonoFontFamily = AppFonts.fono,
      )
    }
    val purchaseLogic = remember { PaywallPurchaseLogic() }
    val dialogOptions = PaywallDialogOptions.Builder()
      .setShouldDisplayBlock {
        showDialog.value
      }
      .setOffering(viewModel.subscriptionService.currentOffering)
      .setShouldDisplayDismissButton(true)
      .setDismissRequest {
        // Clearing the flag skips this branch on the next recomposition, which removes the dialog.
        showDialog.value = false
      }
      .setFontProvider(fontProvider)
      .setCustomPurchaseLogic(purchaseLogic)
      .setListener(
        listener = object : PaywallListener {
          override fun onPurchaseCompleted(
            customerInfo: CustomerInfo,
            storeTransaction: StoreTransaction,
          ) {
          }

          override fun onRestoreCompleted(customerInfo: CustomerInfo) {
          }
        },
      )
      .build()
    PaywallDialog(
      dialogOptions,
    )
  }

  return showDialog
}
