/*
 * Stores a new subscription tier on PlanViewModel, then launches refreshPlan in its
 * viewModelScope, so the tier is already set when the refresh starts.
 */
package app.login2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import subscription.SubscriptionTier

class PlanStateUpdater(private val viewModel: PlanViewModel) {
    fun update(data: SubscriptionTier) {
        viewModel.tier.value = data
        viewModel.viewModelScope.launch { refreshPlan(viewModel) }
    }
}
