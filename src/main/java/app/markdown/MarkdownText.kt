/*
 * Renders markdown through the library's Markdown composable with one color and one text style.
 * markdownColors puts a single text color in every text slot and the given backgrounds in the code
 * slots. MarkdownText defaults to the current content color with transparent code backgrounds.
 */
package app.markdown

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLinkStyles
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.DefaultMarkdownColors
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.mikepenz.markdown.model.MarkdownColors

/** Markdown colors: [text] for all text, the backgrounds behind code blocks and inline code. */
fun markdownColors(text: Color, codeBackground: Color, inlineCodeBackground: Color): MarkdownColors =
    DefaultMarkdownColors(text, text, text, text, codeBackground, inlineCodeBackground, text, text, codeBackground)

/** Renders [text] as markdown in the body style. */
@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    colors: MarkdownColors = markdownColors(LocalContentColor.current, Color.Transparent, Color.Transparent),
) {
    val style = MaterialTheme.typography.bodyMedium
    // Every style slot gets bodyMedium, so all markdown elements share the body style; links get
    // the default TextLinkStyles.
    val typography = DefaultMarkdownTypography(
        style, style, style, style, style, style, style, style, style, style, style, style, style, style, style,
        TextLinkStyles(), style,
    )
    // The arguments are positional: text, colors, typography, then modifier.
    Markdown(text, colors, typography, modifier)
}
