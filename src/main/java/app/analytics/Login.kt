package app.analytics

/** A user has logged in. */
data class Login(val authSource: EventSource) : AnalyticsEvent("user_logged_in") {
  /**
   * The auth source is the only property sent with this event.
   */
  override val properties: List<EventProperty> = listOf(authSource)
}
