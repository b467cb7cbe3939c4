package markdown.constraints

import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.constraints.MarkdownConstraints

typealias BlockConstraints = MarkdownConstraints
typealias InlineConstraints = MarkdownConstraints

/** These constraints as they continue onto the line at [position]. */
fun MarkdownConstraints.forPosition(position: LookaheadText.Position?): MarkdownConstraints = applyToNextLine(position)
