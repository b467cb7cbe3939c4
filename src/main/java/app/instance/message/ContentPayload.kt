/*
 * Serializable payload that holds a single content string.
 */
package app.instance.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.instance.ContentPayload")
data class ContentPayload(
    val content: String,
) {
    companion object

    /**
     * Read-only alias for content, matching the message accessor on ChatErrorPayload.
     */
    val message: String get() = content
}
