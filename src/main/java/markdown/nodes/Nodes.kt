/*
 * Gives short names to the parser's setext heading and paragraph blocks.
 */
package markdown.nodes

typealias HeadingNode = org.intellij.markdown.parser.markerblocks.impl.SetextHeaderMarkerBlock
typealias ParagraphBlock = org.intellij.markdown.parser.markerblocks.impl.ParagraphMarkerBlock
