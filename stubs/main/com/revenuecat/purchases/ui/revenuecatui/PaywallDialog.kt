// Stand-in for RevenueCat's paywall UI (purchases-ui is not served): a plain dialog that says no plan
// can be bought here, shown while shouldDisplayBlock allows it, with the dismiss button if asked for;
// its purchase button runs the app's custom purchase logic, which the Purchases stand-in answers unpaid.
package com.revenuecat.purchases.ui.revenuecatui

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.fonts.FontProvider

@Composable
fun PaywallDialog(paywallDialogOptions: PaywallDialogOptions) {
    val options = paywallDialogOptions
    val customerInfo = runCatching { Purchases.sharedInstance.customerInfo() }.getOrNull()
    if (customerInfo != null && options.shouldDisplayBlock?.invoke(customerInfo) == false) return
    val activity = LocalActivity.current!!
    val scope = rememberCoroutineScope()
    val result = remember { mutableStateOf<PurchaseLogicResult?>(null) }
    // RevenueCat's paywall lists the offering's packages and buys through Purchases when no custom
    // logic is set. Here the purchase button appears only with custom logic, gets a new empty
    // Package, and its result only picks the text, so a Success leaves the dialog open.
    AlertDialog(
        onDismissRequest = { options.dismissRequest?.invoke() },
        confirmButton = {
            options.purchaseLogic?.let { logic ->
                TextButton(onClick = { scope.launch { result.value = logic.performPurchase(activity, Package()) } }) { Text("Subscribe") }
            }
        },
        dismissButton = {
            if (options.shouldDisplayDismissButton) {
                TextButton(onClick = { options.dismissRequest?.invoke() }) { Text("Close") }
            }
        },
        title = { Text("Upgrade") },
        text = { Text(if (result.value is PurchaseLogicResult.Error) "The purchase failed." else "No plan can be bought in this build.") },
    )
}

/** The offering, fonts and listener are accepted but unused: nothing is sold here. */
class PaywallDialogOptions private constructor(
    val shouldDisplayBlock: ((CustomerInfo) -> Boolean)?,
    val shouldDisplayDismissButton: Boolean,
    val dismissRequest: (() -> Unit)?,
    val purchaseLogic: PurchaseLogic?,
) {
    class Builder {
        private var shouldDisplayBlock: ((CustomerInfo) -> Boolean)? = null
        private var shouldDisplayDismissButton = false
        private var dismissRequest: (() -> Unit)? = null
        private var purchaseLogic: PurchaseLogic? = null

        fun setShouldDisplayBlock(shouldDisplayBlock: (CustomerInfo) -> Boolean) = apply { this.shouldDisplayBlock = shouldDisplayBlock }
        fun setOffering(offering: Offering?) = this
        fun setShouldDisplayDismissButton(shouldDisplayDismissButton: Boolean) = apply { this.shouldDisplayDismissButton = shouldDisplayDismissButton }
        fun setDismissRequest(dismissRequest: () -> Unit) = apply { this.dismissRequest = dismissRequest }
        fun setFontProvider(fontProvider: FontProvider?) = this
        fun setCustomPurchaseLogic(purchaseLogic: PurchaseLogic) = apply { this.purchaseLogic = purchaseLogic }
        fun setListener(listener: PaywallListener?) = this

        fun build() = PaywallDialogOptions(shouldDisplayBlock, shouldDisplayDismissButton, dismissRequest, purchaseLogic)
    }
}

/**
 * RevenueCat's listener has more callbacks, each with an empty default body; here both methods
 * must be overridden.
 */
interface PaywallListener {
    fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction)

    fun onRestoreCompleted(customerInfo: CustomerInfo)
}

interface PurchaseLogic {
    suspend fun performPurchase(activity: Activity, rcPackage: Package): PurchaseLogicResult

    suspend fun performRestore(customerInfo: CustomerInfo): PurchaseLogicResult
}

sealed class PurchaseLogicResult {
    object Success : PurchaseLogicResult()

    object Cancellation : PurchaseLogicResult()

    class Error(val errorDetails: com.revenuecat.purchases.PurchasesError? = null) : PurchaseLogicResult()
}
