package app.markup

import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.MarkerProcessor
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.markerblocks.MarkerBlock

typealias BlockStateInfo = MarkerProcessor.StateInfo
typealias ParserPosition = LookaheadText.Position

/** The blocks open at this point, outermost first. */
@Suppress("UNCHECKED_CAST")
val MarkerProcessor.StateInfo.openBlocks: List<MarkerBlock> get() = MarkerProcessor.StateInfo::class.java.read(this, "markersStack") as List<MarkerBlock>

/** The constraints that the open containers put on the line being parsed. */
val MarkerProcessor.StateInfo.parentConstraints: MarkdownConstraints get() = nextConstraints

val LookaheadText.Position.offsetInLine: Int get() = offsetInCurrentLine

val LookaheadText.Position.lineIndex: Int get() = LookaheadText.Position::class.java.read(this, "lineN") as Int

/** The whole text this position belongs to. */
val LookaheadText.Position.document: LookaheadText get() = LookaheadText.Position::class.java.read(this, "this$0") as LookaheadText

@Suppress("UNCHECKED_CAST")
val LookaheadText.lines: List<String> get() = LookaheadText::class.java.read(this, "lines") as List<String>

private fun Class<*>.read(owner: Any, name: String): Any? = getDeclaredField(name).apply { isAccessible = true }.get(owner)
