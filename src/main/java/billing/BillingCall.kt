package billing

import com.revenuecat.purchases.PurchasesError

/** A request that RevenueCat's billing wrapper runs once the billing client is connected, or fails with the error. */
typealias BillingCall = (PurchasesError?) -> Unit
