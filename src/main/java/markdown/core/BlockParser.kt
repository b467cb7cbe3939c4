/*
 * Lets implementers write parseBlocks and canContinue against app-side names; the two overrides
 * forward the markdown parser's createMarkerBlocks and interruptsParagraph calls to them
 * unchanged.
 */
package markdown.core

import app.context.ParserContext
import app.markup.BlockStateInfo
import app.markup.ParserPosition
import markdown.constraints.BlockConstraints
import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.MarkerProcessor
import org.intellij.markdown.parser.ProductionHolder
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.markerblocks.MarkerBlock
import org.intellij.markdown.parser.markerblocks.MarkerBlockProvider

typealias Block = MarkerBlock

/** A block provider of the markdown parser: [parseBlocks] starts blocks, [canContinue] tells whether one interrupts a paragraph. */
interface BlockParser : MarkerBlockProvider<MarkerProcessor.StateInfo> {
    /**
     * Returns the blocks that start at pos; an empty list means this provider starts none there.
     */
    fun parseBlocks(pos: ParserPosition, context: ParserContext, stateInfo: BlockStateInfo): List<Block>

    fun canContinue(constraints: BlockConstraints, position: ParserPosition): Boolean

    /**
     * The production holder is handed on as the ParserContext argument.
     */
    override fun createMarkerBlocks(pos: LookaheadText.Position, productionHolder: ProductionHolder, stateInfo: MarkerProcessor.StateInfo): List<MarkerBlock> =
        parseBlocks(pos, productionHolder, stateInfo)

    /**
     * canContinue answers interruptsParagraph here: returning true lets a block starting at pos
     * end the open paragraph.
     */
    override fun interruptsParagraph(pos: LookaheadText.Position, constraints: MarkdownConstraints): Boolean = canContinue(constraints, pos)
}
