// Stand-in for RevenueCat's Purchases SDK (not served): configure, log in, customer info, offerings,
// purchase and restore for the calls the app makes. There is no store here: nothing is for sale, a
// purchase fails and every user is unpaid, except where a test's own call grants an entitlement.
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

class Purchases private constructor(appUserID: String) {
    @Volatile
    var appUserID: String = appUserID
        private set

    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    // Granted entitlement identifiers by app user id.
    private val granted = mutableMapOf<String, MutableSet<String>>()

    @Synchronized
    internal fun customerInfo(): CustomerInfo =
        CustomerInfo(EntitlementInfos(granted[appUserID].orEmpty().associateWith { EntitlementInfo(it, true) }), emptyMap())

    internal fun logIn(userId: String): LogInResult {
        appUserID = userId
        return LogInResult(customerInfo())
    }

    /** For tests only: grants the current user an active entitlement and reports the new customer info. */
    fun grantEntitlement(identifier: String) {
        synchronized(this) { granted.getOrPut(appUserID) { mutableSetOf() }.add(identifier) }
        updatedCustomerInfoListener?.onReceived(customerInfo())
    }

    companion object {
        @Volatile
        private var instance: Purchases? = null

        var logLevel: LogLevel = LogLevel.WARN

        /** Throws until configure has run. */
        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases has not been configured")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID ?: "anonymous").also { instance = it }
    }
}

enum class LogLevel { WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = customerInfo()

suspend fun Purchases.awaitLogIn(appUserID: String): LogInResult = logIn(appUserID)

/** There is no store to restore from: the answer is the current customer info. */
suspend fun Purchases.awaitRestore(): CustomerInfo = customerInfo()

/** No offering is configured, so current is null. */
suspend fun Purchases.awaitOfferings(): Offerings = Offerings(null)

suspend fun Purchases.awaitPurchase(purchaseParams: PurchaseParams): PurchaseResult =
    throw PurchasesException(PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not available"))
