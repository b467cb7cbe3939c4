/*
 * Builds a kotlinx Json instance, letting the caller set options on its builder.
 */
package serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonFactory {
    fun create(options: (JsonBuilder) -> Unit): Json = Json { options(this) }
}
