package text;

/**
 * String concatenation that several toString methods share.
 */
public final class ConcatOutlines {
    private ConcatOutlines() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
