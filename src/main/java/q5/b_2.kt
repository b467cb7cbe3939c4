package q5

/** A level of elevation; app.design.tokens.ElevationLevel names its values. */
open class b_2(@JvmField val level: Int) {
    companion object {
        /** A markdown paragraph (com.mikepenz MarkdownParagraph), for callers that hold the composer. */
        @JvmStatic
        fun f(
            content: String, node: org.intellij.markdown.ast.ASTNode, modifier: androidx.compose.ui.Modifier,
            style: androidx.compose.ui.text.TextStyle, annotatorSettings: com.mikepenz.markdown.annotator.AnnotatorSettings,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = app.ui.compose.invokeComposable(composer) {
            com.mikepenz.markdown.compose.elements.MarkdownParagraph(content, node, modifier, style, annotatorSettings)
        }
    }
}
