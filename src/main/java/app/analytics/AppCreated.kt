/*
 * Reports an app_created analytics event with the prompt as its only property.
 */
package app.analytics

data class AppCreated(val prompt: String) : AnalyticsEvent("app_created") {
  override val properties: List<EventProperty> = listOf(StringProperty("prompt", prompt))
}
