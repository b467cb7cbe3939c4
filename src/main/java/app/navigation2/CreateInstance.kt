/*
 * Serializable holder of a required initial prompt, encoded under its fixed serial name rather
 * than this package path.
 */
package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.ui.navigation.Onboarding.CreateInstance")
public data class CreateInstance(public val initialPrompt: String)
