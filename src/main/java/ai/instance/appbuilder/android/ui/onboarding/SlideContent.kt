/*
 * Defines the two onboarding slides, each with a Rive animation, title and message strings, an
 * analytics event and the destination that follows it. First leads to Slide(Second) and Second
 * leads to InitialPrompt.
 */
package ai.instance.appbuilder.android.ui.onboarding

import ai.instance.appbuilder.android.R
import N.InitialPrompt
import N.Slide
import app.analytics.AnalyticsEvent
import app.analytics.OnboardingFirst
import app.analytics.OnboardingSecond
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal enum class SlideContent(
    val riveResId: Int,
    val titleRes: Int,
    val messageRes: Int,
    val trackingAnalytics: AnalyticsEvent,
    val nextNavDestination: () -> Any
) {
    First(R.raw.ai, R.string.onboarding_title_one, R.string.onboarding_message_one,
        OnboardingFirst, { Slide(Second) }),
    Second(R.raw.agents, R.string.onboarding_title_two, R.string.onboarding_message_two,
        OnboardingSecond, { InitialPrompt });

    companion object {
        /** The enum's serializer, under the names the route serializers' lazy holders call. */
        @JvmStatic fun createSerializer(): KSerializer<SlideContent> = serializer()
        @JvmStatic fun createChildSerializer(): KSerializer<SlideContent> = serializer()
        @JvmStatic fun createNestedSerializer(): KSerializer<SlideContent> = serializer()
    }
}
