/*
 * Internal serializable wrapper around one SlideContent, which must itself be serializable for
 * this class to compile.
 */
package app.navigation2

import ai.instance.appbuilder.android.ui.onboarding.SlideContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.instance.appbuilder.android.ui.navigation.Onboarding.Slide")
internal data class Slide(public val slideContent: SlideContent)
