/*
 * Route holding an id and an initial prompt, encoded through InitialInstanceRouteSerializer. Its
 * seen1 constructor throws a missing-field error unless both bits 1 and 2 are set, so seen1 = 1,
 * with the prompt absent, fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = InitialInstanceRouteSerializer::class)
data class InitialInstanceRoute(
  val id: String,
  val initialPrompt: String
) : AppRoute {
  // Used by the serializer; seen1 holds a bit per decoded property.
  constructor(seen1: Int, id: String?, initialPrompt: String?) : this(
    if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, InitialInstanceRouteSerializer.descriptor).let { id as String }
    else id as String,
    initialPrompt as String
  )

  companion object
}
