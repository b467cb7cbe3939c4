package usage.model

import subscription.SubscriptionTier

/** The apps the user has made, against the limit of their [tier]. */
data class ProjectsUsage(val projects: Usage, val tier: SubscriptionTier) {
    val isLimitReached get() = projects.used >= projects.total || projects.available <= 0
    val isNearLimit get() = !isLimitReached && projects.available <= 1
    val isTopTier get() = tier == SubscriptionTier.entries.last()
}
