/*
 * Turns a task step into a one-line label made of a verb and the step's name.
 */
package app.format

import app.chat2.ItemStatus
import app.model.TaskProgress

/**
 * The step as one line, e.g. "Creating src/App.tsx".
 */
fun TaskProgress.displayText(): String {
    val verb = when (status) {
        ItemStatus.Creating -> "Creating"
        ItemStatus.Updating -> "Updating"
        ItemStatus.Deleting -> "Deleting"
        ItemStatus.Installing -> "Installing"
        ItemStatus.Uninstalling -> "Uninstalling"
        // An unknown status still yields a label, e.g. "Working on src/App.tsx".
        ItemStatus.Unknown -> "Working on"
    }
    return "$verb $name"
}
