package markdown.token;

import H4.a_2;

public abstract class GfmTokenTypes {
    public static final a_2 STRIKETHROUGH = new a_2("STRIKETHROUGH");
    public static final a_2 TABLE = new a_2("TABLE");
    public static final a_2 HEADER = new a_2("HEADER");
    public static final a_2 ROW = new a_2("ROW");

    static {
        // These are built only for their constructor effects; no field keeps them.
        new a_2("INLINE_MATH");
        new a_2("BLOCK_MATH");
    }
}
