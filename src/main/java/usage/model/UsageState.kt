package usage.model

/**
 * Whether the user may send another prompt, as InstanceUsage.resolveUsageState decides; each
 * limit names the total it reached.
 */
sealed interface UsageState {
    val limit: Int? get() = null
}

object UsageAvailable : UsageState

data class MessageLimitReached(override val limit: Int) : UsageState

data class MonthlyLimitReached(override val limit: Int) : UsageState

data class UsageBlocked(override val limit: Int) : UsageState

data class ThrottledUsage(override val limit: Int) : UsageState
