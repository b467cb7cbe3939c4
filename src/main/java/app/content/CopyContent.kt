package app.content

/** A titled piece of text that can be copied. */
data class CopyContent(val title: String, val text: String)
