package usage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Use of one limited resource: [used] of [total], [available] left.
 */
@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.usage.Usage")
data class Usage(
    val total: Int,
    val used: Int,
    val available: Int,
)
