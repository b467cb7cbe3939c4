/*
 * Reads a markdown AST node's children (a) and its start and end offsets (b, c).
 */
package u9

import org.intellij.markdown.ast.ASTNode

typealias a_2 = ASTNode

fun ASTNode.a(): List<ASTNode> = children

val ASTNode.b: Int get() = startOffset

val ASTNode.c: Int get() = endOffset
