package app.ui.dialog

/** The arguments of a dialog's box: its modifier and its content. */
class DialogBox(@JvmField val modifier: Any?, @JvmField val content: Any?)
