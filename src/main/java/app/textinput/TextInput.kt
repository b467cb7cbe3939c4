package app.textinput

typealias TextInputConnection = android.view.inputmethod.InputConnection

/** The running text input session, with the node that owns it. */
class InputSession(val owner: Any?)
