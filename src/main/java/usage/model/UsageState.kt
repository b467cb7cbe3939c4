package usage.model

/**
 * Whether the user may send another prompt, as InstanceUsage.resolveUsageState decides; each
 * limit names the total it reached.
 */
sealed interface UsageState

object UsageAvailable : UsageState

data class ProjectLimitReached(val limit: Int) : UsageState

data class MessageLimitReached(val limit: Int) : UsageState

data class MonthlyLimitReached(val limit: Int) : UsageState

data class UsageBlocked(val limit: Int) : UsageState

data class ThrottledUsage(val limit: Int) : UsageState
