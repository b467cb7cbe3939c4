package app.constraints

import org.intellij.markdown.parser.constraints.CommonMarkdownConstraints

/** The markdown parser's block constraints with their indents (offsets), types (markers) and explicit flags readable. */
open class InlineConstraints(val offsets: IntArray, val markers: CharArray, val flags: BooleanArray, charsEaten: Int) :
    CommonMarkdownConstraints(offsets, markers, flags, charsEaten) {
    fun baseOffset(): Int = indent

    override fun createNewConstraints(indents: IntArray, types: CharArray, isExplicit: BooleanArray, charsEaten: Int) =
        InlineConstraints(indents, types, isExplicit, charsEaten)
}
