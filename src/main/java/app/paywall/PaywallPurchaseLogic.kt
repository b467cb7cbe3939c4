/*
 * Runs paywall purchases and restores through the shared Purchases instance. A purchase first
 * reads customer info to pick a product to replace, then maps the outcome to Success, Cancellation
 * or Error. A restore maps any exception to Error.
 */
package app.paywall

import android.app.Activity
import timber.log.Timber
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.awaitRestore
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.ui.revenuecatui.PurchaseLogic
import com.revenuecat.purchases.ui.revenuecatui.PurchaseLogicResult

class PaywallPurchaseLogic : PurchaseLogic {

  override suspend fun performPurchase(
    activity: Activity,
    rcPackage: Package,
  ): PurchaseLogicResult {
    // This is fetched before the try, so a failure here is thrown out of performPurchase instead
    // of becoming an Error result.
    val customerInfo = Purchases.sharedInstance.awaitCustomerInfo()

    // Product to replace: the one sorted last by expiration date, if any
    val google = customerInfo.allExpirationDatesByProduct
      .entries
      .sortedBy { it.value }
      .lastOrNull()
      ?.key

    return try {
      // Suppose product B expires later than product A. sortedBy puts B last, and null dates sort
      // first, so google is B and the new package replaces it with a prorated charge. With no
      // entries, google is null and a plain purchase is built.
      val purchaseParams = if (google != null) {
        // Upgrade existing subscription
        PurchaseParams.Builder(activity, rcPackage)
          .oldProductId(google)
          .googleReplacementMode(GoogleReplacementMode.CHARGE_PRORATED_PRICE)
          .build()
      } else {
        // First-time purchase
        PurchaseParams.Builder(activity, rcPackage).build()
      }

      Purchases.sharedInstance.awaitPurchase(purchaseParams)

      PurchaseLogicResult.Success

    } catch (e: PurchasesException) {
      Timber.e(e, "Error during purchase")
      // Only a user cancellation maps to Cancellation; every other error code becomes a generic
      // Error.
      if (e.code == PurchasesErrorCode.PurchaseCancelledError) {
        PurchaseLogicResult.Cancellation
      } else {
        PurchaseLogicResult.Error()
      }
    } catch (e: Exception) {
      // Failures that are not PurchasesException inside the try also become Error.
      Timber.e(e, "Error during purchase")
      PurchaseLogicResult.Error()
    }
  }

  override suspend fun performRestore(info: CustomerInfo): PurchaseLogicResult {
    return try {
      val purchases = Purchases.sharedInstance
      purchases.awaitRestore()

      PurchaseLogicResult.Success

    } catch (e: Exception) {
      Timber.e(e, "Error during restore")
      PurchaseLogicResult.Error()
    }
  }
}
