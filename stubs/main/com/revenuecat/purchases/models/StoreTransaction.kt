// Stand-in for RevenueCat's store models (the SDK is not served).
package com.revenuecat.purchases.models

class StoreTransaction internal constructor()

enum class GoogleReplacementMode { CHARGE_PRORATED_PRICE }
