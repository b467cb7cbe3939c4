package app.login2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscription.SubscriptionService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import subscription.SubscriptionTier
import usage.UsageApi
import usage.model.InstanceUsage

/** The plan section's state: the subscription tier, this month's usage and a running restore. */
class PlanViewModel(
    val usageApi: UsageApi,
    val repository: SubscriptionService,
) : ViewModel() {
    val tier = mutableStateOf(SubscriptionTier.Free)
    val usage = mutableStateOf<InstanceUsage?>(null)
    val restoring = mutableStateOf(false)

    init {
        repository.subscriptionStatus.onEach(PlanStateUpdater(this)::update).launchIn(viewModelScope)
    }

    /** A failed restore is logged and leaves the tier as it was; the button stops loading either way. */
    fun restorePurchase() {
        viewModelScope.launch {
            try {
                RestorePurchaseAction(this@PlanViewModel)()
            } catch (e: Exception) {
                Logger.error(e, "Error restoring purchases")
            } finally {
                restoring.value = false
            }
        }
    }
}

/** Reads this month's usage for the plan section; on failure the section keeps its last usage. */
suspend fun refreshPlan(viewModel: PlanViewModel) {
    try {
        viewModel.usage.value = viewModel.usageApi.fetchUsage()
    } catch (e: Exception) {
        Logger.error(e, "Error fetching usage")
    }
}

/** Shows the paywall when hidden and hides it when shown. */
fun MutableState<Boolean>.toggle() {
    value = !value
}
