package app.analytics

/** An event that the analytics services record under [name], with its properties. */
abstract class AnalyticsEvent(val name: String) {
    abstract val properties: List<EventProperty>
}

/** An event with no properties. */
open class NamedEvent(name: String) : AnalyticsEvent(name) {
    override val properties: List<EventProperty> get() = emptyList()
}

typealias TrackedEvent = AnalyticsEvent
typealias AppSharedEvent = AppShared
typealias EditorViewSwitchedEvent = EditorViewSwitched
typealias LoginEvent = Login
typealias OpenedInBrowserEvent = OpenedInBrowser
typealias PromptSentEvent = PromptSent
typealias SignupEvent = Signup

/** The user finished the first onboarding slide. */
data object OnboardingFirst : NamedEvent("onboarding_first_slide")

/** The user finished the second onboarding slide. */
data object OnboardingSecond : NamedEvent("onboarding_second_slide")

/** Events about one of the user's apps. */
sealed class InstanceEvent(name: String) : NamedEvent(name) {
    data object Opened : InstanceEvent("instance_opened")
}

/** Events of the onboarding's actions. */
object Actions {
    /** The user started onboarding from the welcome screen. */
    @JvmField
    val DEFAULT: AnalyticsEvent = NamedEvent("onboarding_started")
}
