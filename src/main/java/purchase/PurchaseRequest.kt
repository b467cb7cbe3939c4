package purchase

import com.revenuecat.purchases.PurchasesError

/** The error callback of a RevenueCat purchase request. */
typealias PurchaseRequest = (PurchasesError) -> Unit
