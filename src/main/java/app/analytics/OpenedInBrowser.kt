/*
 * Reports an opened_in_new_browser event whose only property is the action source.
 */
package app.analytics

data class OpenedInBrowser(val actionSource: ActionSource) :
    AnalyticsEvent("opened_in_new_browser") {
  override val properties: List<EventProperty> = listOf(actionSource)
}
