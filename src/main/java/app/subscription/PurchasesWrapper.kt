/*
 * Fetches the current RevenueCat offering, turning any failure into a logged error and a null
 * result, and holds the Context that SubscriptionService uses to configure the SDK.
 */
package app.subscription

import android.content.Context
import app.logging.Logger
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitOfferings

class PurchasesWrapper(val context: Context) {
    suspend fun fetchCurrentOffering(): Offering? {
        return try {
            Purchases.sharedInstance.awaitOfferings().current
        } catch (e: Exception) {
            Logger.error(e, "Error fetching current offering")
            null
        }
    }
}
