package subscription

/**
 * The user's plan; [level] ranks it. The plan screen names the tiers; the subscription service
 * reaches them by entitlement (Tier1 to Tier4, then the partner and staff tiers).
 */
enum class SubscriptionTier(val level: Int) {
    Free(0), Lite(1), Pro(2), Plus(3), Potion(4), Mega(5), Ultra(6);

    companion object {
        val Tier1 get() = Lite
        val Tier2 get() = Pro
        val Tier3 get() = Plus
        val Tier4 get() = Potion
        val ExternalPartner get() = Mega
        val InternalStaff get() = Ultra
    }
}
