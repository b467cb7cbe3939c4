/*
 * Casts each incoming value to SubscriptionTier, wraps it in a SubscriptionTierUpdate with 1 as
 * its second argument, and passes that to flow.c; any other value throws ClassCastException.
 */
package app.chat

import org.orbitmvi.orbit.syntax.Syntax
import kotlin.coroutines.Continuation
import app.billing.SubscriptionTier
import app.instances.ui.SubscriptionTierUpdate
import R9.c

class ValueMapper(
    private val flow: Syntax<*, *>,
) : suspend (Any) -> Unit {
    constructor(flow: Syntax<*, *>, completion: Continuation<*>?) : this(flow)

    override suspend fun invoke(value: Any) {
        flow.c(SubscriptionTierUpdate(value as SubscriptionTier, 1))
    }
}
