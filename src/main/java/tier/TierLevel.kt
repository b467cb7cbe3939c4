/*
 * Enumerates the entitlement tiers and UNKNOWN. The companion getters return the same constants
 * under camel-case names, so TierLevel.Tier1 is TierLevel.TIER_1.
 */
package tier

/** The subscription tier an entitlement grants. */
enum class TierLevel {
    TIER_1, TIER_2, TIER_3, TIER_4, EXTERNAL_PARTNER, INTERNAL_STAFF, UNKNOWN;

    companion object {
        val Tier1 get() = TIER_1
        val Tier2 get() = TIER_2
        val Tier3 get() = TIER_3
        val Tier4 get() = TIER_4
        val ExternalPartner get() = EXTERNAL_PARTNER
        val InternalStaff get() = INTERNAL_STAFF
        val Unknown get() = UNKNOWN
    }
}
