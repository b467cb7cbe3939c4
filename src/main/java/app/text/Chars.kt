package app.text

/** The markdown parser's blank test beyond NUL and space characters (kotlin.text.isWhitespace). */
fun Char.isZeroWidthSpace(): Boolean = isWhitespace()
