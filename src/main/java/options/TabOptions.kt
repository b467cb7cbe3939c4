package options

import app.analytics.EventMethod

/** How the chat's tab was switched. */
abstract class TabOptions(value: String) : EventMethod(value) {
    /** A tap, as on the chat input's preview button. */
    object DEFAULT : TabOptions("tap")
}
