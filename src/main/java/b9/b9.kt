/*
 * Short aliases for kotlinx Json types, and an extension that reads a Json instance's
 * configuration.
 */
package b9

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNames

typealias c_2 = Json
typealias m_2 = JsonElement
typealias v_2 = JsonNames

val Json.a: JsonConfiguration get() = configuration
