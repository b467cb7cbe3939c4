/*
 * Immutable screen state held by the Orbit container. toString prints all four fields under the
 * name State.
 */
package R

import app.instance.Instance
import plans.SubscriptionTier
import usage.model.ProjectsUsage

data class UiState(
    val isLoading: Boolean,
    val instances: List<Instance>,
    val projectsUsage: ProjectsUsage?,
    val subscriptionTier: SubscriptionTier,
) {
    override fun toString(): String =
        "State(isLoading=$isLoading, instances=$instances, projectsUsage=$projectsUsage, subscriptionTier=$subscriptionTier)"
}
