// Stand-in for RevenueCat's offerings and purchase models (the SDK is not served).
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.StoreTransaction

class Offerings internal constructor(val current: Offering?)

class Offering internal constructor()

class Package internal constructor()

/** Nothing is bought here, so the product to replace and its mode are not kept. */
class PurchaseParams private constructor(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun oldProductId(oldProductId: String) = this

        fun googleReplacementMode(mode: GoogleReplacementMode) = this

        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

class PurchaseResult internal constructor(val storeTransaction: StoreTransaction, val customerInfo: CustomerInfo)
