package markdown.util

import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.constraints.eatItselfFromString
import org.intellij.markdown.parser.constraints.extendsPrev
import org.intellij.markdown.parser.constraints.getCharsEaten

object SequenceUtils {
    /** How many characters of [line] the containers of [constraints] take up. */
    fun prefixLength(constraints: MarkdownConstraints, line: CharSequence): Int = constraints.getCharsEaten(line)

    /** Whether [next] keeps every container of [previous] open. */
    fun continues(next: MarkdownConstraints, previous: MarkdownConstraints): Boolean = next.extendsPrev(previous)

    /** [line] without the container prefixes of [constraints]. */
    fun stripPrefix(constraints: MarkdownConstraints, line: CharSequence): CharSequence = constraints.eatItselfFromString(line)
}
