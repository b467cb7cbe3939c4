// Stand-in for RevenueCat's customer model (the SDK is not served): entitlements and expirations.
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo internal constructor(
    val entitlements: EntitlementInfos,
    val allExpirationDatesByProduct: Map<String, Date?>,
)

class EntitlementInfos internal constructor(val active: Map<String, EntitlementInfo>)

class EntitlementInfo internal constructor(val identifier: String, val isActive: Boolean)

class LogInResult internal constructor(val customerInfo: CustomerInfo)
