/*
 * Reports a prompt_sent event carrying the sent prompt as a string property.
 */
package app.analytics

data class PromptSent(
  val prompt: String
) : AnalyticsEvent("prompt_sent") {

  override val properties: List<EventProperty> = listOf(StringProperty("prompt", prompt))

}
