/*
 * Defines composite element types for GFM strikethrough and tables, with the false flag marking
 * them as not tokens. The two math types built in the static block are not kept in fields.
 */
package markdown.token;

import org.intellij.markdown.MarkdownElementType;

public abstract class GfmTokenTypes {
    public static final MarkdownElementType STRIKETHROUGH = new MarkdownElementType("STRIKETHROUGH", false);
    public static final MarkdownElementType TABLE = new MarkdownElementType("TABLE", false);
    public static final MarkdownElementType HEADER = new MarkdownElementType("HEADER", false);
    public static final MarkdownElementType ROW = new MarkdownElementType("ROW", false);

    static {
        new MarkdownElementType("INLINE_MATH", false);
        new MarkdownElementType("BLOCK_MATH", false);
    }
}
