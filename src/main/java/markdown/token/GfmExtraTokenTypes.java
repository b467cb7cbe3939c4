/*
 * Creates leaf element types for the GFM extensions, with the true flag marking each as a token.
 * Four are kept in fields, and the other two built in the static block are not stored here.
 */
package markdown.token;

import org.intellij.markdown.MarkdownElementType;

public abstract class GfmExtraTokenTypes {
    public static final MarkdownElementType TABLE_SEPARATOR;
    public static final MarkdownElementType GFM_AUTOLINK;
    public static final MarkdownElementType CHECK_BOX;
    public static final MarkdownElementType CELL;

    static {
        new MarkdownElementType("~", true);
        TABLE_SEPARATOR = new MarkdownElementType("TABLE_SEPARATOR", true);
        GFM_AUTOLINK = new MarkdownElementType("GFM_AUTOLINK", true);
        CHECK_BOX = new MarkdownElementType("CHECK_BOX", true);
        CELL = new MarkdownElementType("CELL", true);
        new MarkdownElementType("DOLLAR", true);
    }
}
