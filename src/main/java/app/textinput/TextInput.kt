package app.textinput

typealias TextInputConnection = android.view.inputmethod.InputConnection

/** The running text input session; owner is the receive-content listener of the field that owns it (or null). */
class InputSession(val owner: Any?)
