/*
 * Serializable holder of an optional initial prompt, null by default and exposed to Java as a
 * field.
 */
package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.ui.navigation.Onboarding.Login")
public data class Login(@JvmField public val initialPrompt: String? = null)
