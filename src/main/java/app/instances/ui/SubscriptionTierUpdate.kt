package app.instances.ui

import app.chat.ChatState
import org.orbitmvi.orbit.syntax.IntentContext
import subscription.SubscriptionTier

/**
 * Puts the current subscription tier into the chat screen's state.
 */
class SubscriptionTierUpdate(private val tier: SubscriptionTier, private val kind: Int) :
    (IntentContext<ChatState>) -> ChatState {
    override fun invoke(context: IntentContext<ChatState>): ChatState = context.state.copy(subscriptionTier = tier)
}
