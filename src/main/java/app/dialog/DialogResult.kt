package app.dialog

/** How the user closed a dialog. */
enum class DialogResult { Confirmed, Dismissed }

/** Receives the text the user entered. */
fun interface TextCallback {
    operator fun invoke(text: String)
}
