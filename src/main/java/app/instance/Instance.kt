/*
 * Serializable model of one instance with its URLs, flags and Joda timestamps; the timestamps are
 * @Contextual, so the Json used to decode it needs an Instant serializer in its module.
 */
package app.instance

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.joda.time.Instant

@Serializable
data class Instance(
  val id: String,
  val slug: String,
  val displayName: String,
  val previewUrl: String,
  val publicUrl: String?,
  val isDeploymentEnabled: Boolean,
  @Contextual val createdAt: Instant,
  @Contextual val lastAccessedAt: Instant,
  val isPinned: Boolean,
  val websocketUrl: String = "",
  // True for an instance beyond the plan's limit; the list shows those last.
  val paywall: Boolean = false,
) {
  /**
   * name, sessionId and timestamp are computed aliases with no backing field, so they are not
   * serialized and always match displayName, id and lastAccessedAt.
   */
  val name: String get() = displayName
  val sessionId: String get() = id
  val timestamp: Instant get() = lastAccessedAt

  companion object {
    /**
     * Built once when the companion is first used; Instant() takes the current time then, so both
     * timestamps stay fixed at that moment.
     */
    val EMPTY =
      Instance(
        id = "",
        slug = "",
        displayName = "",
        previewUrl = "",
        publicUrl = null,
        isDeploymentEnabled = false,
        createdAt = Instant(),
        lastAccessedAt = Instant(),
        isPinned = false,
        websocketUrl = "",
      )
  }
}
