// Stand-in for RevenueCat's errors (the SDK is not served).
package com.revenuecat.purchases

enum class PurchasesErrorCode { PurchaseCancelledError, PurchaseNotAllowedError }

class PurchasesError(val code: PurchasesErrorCode, val message: String)

class PurchasesException(val error: PurchasesError) : Exception(error.message) {
    val code: PurchasesErrorCode get() = error.code
}
