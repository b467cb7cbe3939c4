/*
 * Serializable event property pairing a string key with a string value under a fixed serial name.
 */
package app.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.analytics.model.StringProperty")
data class StringProperty(override val key: String, override val value: String) : EventProperty
