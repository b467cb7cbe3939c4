/*
 * Route carrying one instanceId, encoded through SubmitFeedbackSerializer. Its seen1 constructor
 * throws a missing-field error unless bit 1 is set, so seen1 = 0, meaning the id was never
 * decoded, fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SubmitFeedbackSerializer::class)
data class SubmitFeedback(
  val instanceId: String
) : AppRoute {
  // Used by the serializer; seen1 holds a bit per decoded property.
  constructor(seen1: Int, instanceId: String?) : this(
    if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, SubmitFeedbackSerializer.descriptor).let { instanceId as String }
    else instanceId as String
  )

  companion object
}
