/*
 * Serializable user settings in which every field is nullable and defaults to null, so a key
 * missing from the input decodes to null instead of failing.
 */
package app.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.data.model.settings.Settings")
data class Settings(
  val dailySparksGoal: Int? = null,
  val hasProgrammingExperience: Boolean? = null,
  val dailyReminderTime: String? = null,
  val notificationSettings: List<NotificationSettings>? = null,
  val name: String? = null,
  val biography: String? = null,
  val userId: Long? = null
)
