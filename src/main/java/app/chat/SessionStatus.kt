package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A status the chat's snackbar shows: Working, a task's progress, Done or Error. [icon] and
 * [title] are the drawable and string of the error status.
 */
abstract class SessionStatus(val icon: Int?, val title: Int?) {
    constructor(kind: Int) : this(null, null)

    open fun label(composer: Composer): String = ""

    @Composable
    open fun content(): String = label(currentComposer)
}

typealias ChatStatus = SessionStatus
