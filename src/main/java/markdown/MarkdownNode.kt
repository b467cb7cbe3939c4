package markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.mikepenz.markdown.annotator.AnnotatorSettings
import com.mikepenz.markdown.annotator.annotatorSettings
import com.mikepenz.markdown.compose.elements.MarkdownText
import org.intellij.markdown.ast.ASTNode

typealias MarkdownNode = ASTNode
typealias MarkdownStyle = AnnotatorSettings

/** Links and inline styles as the markdown renderer draws them by default. */
val DefaultMarkdownStyle: AnnotatorSettings @Composable get() = annotatorSettings()

/** Draws one markdown node of [content] as styled text; links open with the renderer's handler. */
@Composable
fun MarkdownNodeRenderer(
    content: String,
    node: ASTNode,
    style: TextStyle,
    modifier: Modifier,
    markdownStyle: AnnotatorSettings,
    onLinkClick: ((String) -> Unit)?,
) = MarkdownText(content, node, style, modifier, annotatorSettings = markdownStyle)
