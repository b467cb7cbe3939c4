package markdown.token;

import H4.a_2;

public abstract class GfmExtraTokenTypes {
    public static final a_2 TABLE_SEPARATOR;
    public static final a_2 GFM_AUTOLINK;
    public static final a_2 CHECK_BOX;
    public static final a_2 CELL;

    static {
        // The construction order is fixed. The "~" and DOLLAR types are built but kept in no
        // field.
        new a_2("~", 1, true);
        TABLE_SEPARATOR = new a_2("TABLE_SEPARATOR", 1, true);
        GFM_AUTOLINK = new a_2("GFM_AUTOLINK", 1, true);
        CHECK_BOX = new a_2("CHECK_BOX", 1, true);
        CELL = new a_2("CELL", 1, true);
        new a_2("DOLLAR", 1, true);
    }
}
