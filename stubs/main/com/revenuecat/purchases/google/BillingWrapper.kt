// Stand-in for RevenueCat's internal BillingWrapper (the SDK is not served): there is no billing
// client here, so a billing call and a purchase error have nowhere to go.
package com.revenuecat.purchases.google

class BillingWrapper {
    companion object {
        @JvmStatic
        fun c(call: Any, wrapper: BillingWrapper) {}

        @JvmStatic
        fun d(request: Any, error: Any) {}
    }
}
