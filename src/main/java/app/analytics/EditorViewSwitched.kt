/*
 * Reports an editor_view_switched event listing the target source and the switching method.
 */
package app.analytics

data class EditorViewSwitched(val target: EventSource, val method: EventMethod) :
    AnalyticsEvent("editor_view_switched") {
  override val properties: List<EventParameter> = listOf(target, method)
}
