package app.chat

import app.billing.SubscriptionTier
import app.instances.ui.SubscriptionTierUpdate

class ValueMapper(
    private val flow: R9.i_2,
) {
    /**
     * A value that is not a SubscriptionTier throws ClassCastException before anything is sent.
     */
    suspend operator fun invoke(value: Any) {
        flow.c(SubscriptionTierUpdate(value as SubscriptionTier, 1))
    }
}
