/*
 * Reports an app_shared event whose properties are the url, app source and action source.
 */
package app.analytics

data class AppShared(val url: String, val app: EventSource, val source: ActionSource) :
    AnalyticsEvent("app_shared") {
  override val properties: List<EventProperty> = listOf(StringProperty("url", url), app, source)
}
