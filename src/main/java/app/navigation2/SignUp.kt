/*
 * Same shape as Login: an optional, null-by-default prompt exposed as a Java field, under its own
 * serial name.
 */
package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.ui.navigation.Onboarding.SignUp")
public data class SignUp(@JvmField public val initialPrompt: String? = null)
