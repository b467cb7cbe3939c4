/*
 * Recognises the start of a setext heading when the current line begins right after its
 * containers' prefixes and the next line is an underline. parseBlocks runs a chain of early exits,
 * each returning an empty list. Only when every check passes does it return a single HeadingNode
 * built on the parent constraints. canContinue always returns false.
 */
package markdown.block

import app.context.ParserContext
import app.markup.BlockStateInfo
import app.markup.ParserPosition
import markdown.constraints.BlockConstraints
import markdown.constraints.InlineConstraints
import markdown.core.Block
import markdown.core.BlockParser
import markdown.nodes.HeadingNode
import markdown.nodes.ParagraphBlock
import markdown.util.SequenceUtils
import app.markup.document
import app.markup.lineIndex
import app.markup.lines
import app.markup.offsetInLine
import app.markup.openBlocks
import app.markup.parentConstraints
import markdown.constraints.forPosition

class SetextHeadingRule : BlockParser {
    companion object {
        /**
         * The line may have up to three leading spaces, then only '=' or only '-', then trailing
         * spaces: "  ===  " matches, while "= =", "=-" and a line with four leading spaces do not.
         */
        val underlinePattern = Regex("^ {0,3}(-+|=+) *$")
    }

    override fun parseBlocks(pos: ParserPosition, context: ParserContext, stateInfo: BlockStateInfo): List<Block> {
        // Nothing is started while a paragraph block is open
        if (stateInfo.openBlocks.firstOrNull { it is ParagraphBlock } != null) return emptyList()
        val current = stateInfo.currentConstraints
        val parent = stateInfo.parentConstraints
        if (current != parent) return emptyList()

        // Only right after the prefixes consumed by the enclosing containers
        val indent = SequenceUtils.prefixLength(parent, pos.currentLine)
        if (pos.offsetInLine != indent) return emptyList()

        // The following line, seen through the same containers, must be a run of '=' or '-'
        val lines = pos.document.lines
        val nextIndex = pos.lineIndex + 1
        // On the document's last line there is no next line, so nothing starts.
        val next = (if (nextIndex < lines.size) lines[nextIndex] else null) ?: return emptyList()
        val sr = pos.nextLinePosition()
        // Throws ClassCastException when the parent constraints are not InlineConstraints.
        val constraints = parent as InlineConstraints
        val nextInt = constraints.forPosition(sr)
        val trimmed = if (SequenceUtils.continues(nextInt, constraints)) {
            SequenceUtils.stripPrefix(nextInt, next)
        } else return emptyList()

        if (!underlinePattern.matches(trimmed)) return emptyList()

        return listOf(HeadingNode(parent, context))
    }

    override fun canContinue(constraints: BlockConstraints, position: ParserPosition): Boolean = false
}
