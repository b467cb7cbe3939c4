package usage.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.Instant

/**
 * Monthly message usage and the time at which it resets.
 */
@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.usage.MonthlyUsage")
data class MonthlyUsage constructor(
    val total: Int,
    val used: Int,
    val available: Int,
    @Contextual val resetsAt: Instant,
) {
    /** Unlimited usage that resets at [resetsAt]. */
    constructor(resetsAt: Instant) : this(total = Int.MAX_VALUE, used = 0, available = Int.MAX_VALUE, resetsAt = resetsAt)
}
