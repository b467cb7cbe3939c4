package app.analytics

/** A user has signed up. */
data class Signup(val authSource: EventSource) : AnalyticsEvent("user_signed_up") {
  /**
   * Only the auth source is sent, in the same shape as Login.
   */
  override val properties: List<EventProperty> = listOf(authSource)
}
