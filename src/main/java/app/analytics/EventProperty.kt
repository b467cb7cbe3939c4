package app.analytics

import java.io.Serializable

/** A key and value recorded with an event. */
interface EventProperty {
    val key: String
    val value: Any
}

typealias EventParameter = EventProperty

/** What an action went through: a sign-in provider, an editor view or a share target. */
abstract class EventSource(override val key: String, override val value: String) : EventProperty {
    data object Email : EventSource("source", "email")

    data object Google : EventSource("source", "google")
}

data object CodeEditorView : EventSource("view", "code")

data object PreviewEditorView : EventSource("view", "preview")

/** How the user did something. */
abstract class EventMethod(override val value: String) : EventProperty {
    override val key: String get() = "method"
}

/** Where in the app the user acted; it travels in intents, hence Serializable. */
abstract class ActionSource(override val value: String) : EventProperty, Serializable {
    override val key: String get() = "action_source"
}

data object Chat : ActionSource("chat")

/** The user properties the tracker sets. */
enum class PeopleProperty(val key: String) {
    Email("email"),
    Name("name"),
    Id("user_id"),
}
