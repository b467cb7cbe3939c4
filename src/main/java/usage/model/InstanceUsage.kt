package usage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.Instant
import subscription.SubscriptionTier

@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.usage.InstanceUsage")
data class InstanceUsage(
    val projects: Usage,
    val deployments: Usage,
    val dailyMessages: Usage?,
    val monthlyMessages: MonthlyUsage,
) {
    /**
     * Instant() in DEFAULT_USAGE is evaluated once when the companion initialises, so every use
     * shares that same resetsAt.
     */
    companion object {
        /** Unlimited projects, deployments and monthly messages, without a daily limit. */
        @JvmField
        val DEFAULT_USAGE = InstanceUsage(
            projects = Usage(
                total = Int.MAX_VALUE,
                used = 0,
                available = Int.MAX_VALUE,
            ),
            deployments = Usage(
                total = Int.MAX_VALUE,
                used = 0,
                available = Int.MAX_VALUE,
            ),
            dailyMessages = null,
            monthlyMessages = MonthlyUsage(resetsAt = Instant())
        )

        /** DEFAULT_USAGE, under the name the apps home reads. */
        val Default get() = DEFAULT_USAGE
    }

    /**
     * Resolves the [UsageState] for [subscriptionTier] from [dailyMessages],
     * [monthlyMessages] and [projects], checked in that order.
     *
     * A limit counts as reached when `used >= total` or `available <= 0`.
     */
    fun resolveUsageState(subscriptionTier: SubscriptionTier): UsageState {
        // A — dailyMessages null → not enforced (pass); total=0 → terminal block
        dailyMessages?.let { daily ->
            if (daily.used >= daily.total || daily.available <= 0) {
                // Daily is checked first, so when both daily and monthly limits are hit, this
                // result wins.
                return MessageLimitReached(limit = daily.total)
            }
        }
        // B — monthly quota reached on tiers of level 4 and above
        if (subscriptionTier.level >= 4) {
            // This runs before check C, so tiers at level 4 or above get MessageLimitReached and
            // never MonthlyLimitReached.
            monthlyMessages.let { monthly ->
                if (monthly.used >= monthly.total || monthly.available <= 0) {
                    return MessageLimitReached(limit = monthly.total)
                }
            }
        }
        // C — monthly quota reached on the remaining tiers
        monthlyMessages.let { monthly ->
            if (monthly.used >= monthly.total || monthly.available <= 0) {
                // Either condition is enough: total 100, used 40 and available 0 still counts as
                // reached.
                return MonthlyLimitReached(limit = monthly.total)
            }
        }
        // D — all projects consumed → Free users are blocked, other tiers throttled
        projects.let { usage ->
            if (usage.used >= usage.total || usage.available <= 0) {
                // Only the Free tier is blocked, and every other tier, including level 4 and
                // above, gets ThrottledUsage.
                return if (subscriptionTier == SubscriptionTier.Free) {
                    UsageBlocked(limit = usage.total)
                } else {
                    ThrottledUsage(limit = usage.total)
                }
            }
        }
        return UsageAvailable
    }
}
