/*
 * A serializable on/off notification flag for one key, carried in the list held by Settings.
 */
package app.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.settings.Settings.NotificationSettings")
data class NotificationSettings(
  val key: String,
  val isDisabled: Boolean
)
