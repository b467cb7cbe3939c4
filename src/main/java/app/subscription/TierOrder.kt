package app.subscription

import app.subscription.model.TierLevel
import app.ui.util.UiHelpers
import com.revenuecat.purchases.EntitlementInfo

/** Ranks entitlements highest tier first: staff, partner, tiers 4 down to 1, then unknown ones. */
object TierOrder {
    private val rank = listOf(
        TierLevel.INTERNAL_STAFF, TierLevel.EXTERNAL_PARTNER, TierLevel.TIER_4, TierLevel.TIER_3,
        TierLevel.TIER_2, TierLevel.TIER_1, TierLevel.UNKNOWN,
    )

    val comparator: Comparator<EntitlementInfo> = compareBy { rank.indexOf(UiHelpers.toTierLevel(it)) }
}
