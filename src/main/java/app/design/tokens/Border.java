/*
 * Immutable group of four border colours stored as longs: a default, a strong one, one for use
 * with a highlight, and an inverse. They compare and hash by value, and getColor returns the
 * default.
 */
package app.design.tokens;

import n1.jvm.r_2;

import outline.DataClassOutlines;

public final class Border {

    public final long defaultColor;

    public final long strong;

    public final long withHighlight;

    public final long inverse;

    /**
     * Four longs of one type: only the argument order decides which colour lands in which role.
     */
    public Border(long defaultColor, long strong, long withHighlight, long inverse) {
        this.defaultColor = defaultColor;
        this.strong = strong;
        this.withHighlight = withHighlight;
        this.inverse = inverse;
    }

    /** The border colour of plain outlined parts: the default border. */
    public long getColor() {
        return defaultColor;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Border)) {
            return false;
        }
        // Compared field by field with r_2.c, stopping at the first difference; null and any
        // non-Border are unequal.
        Border border = (Border) o;
        if (!r_2.c(this.defaultColor, border.defaultColor)) {
            return false;
        }
        if (!r_2.c(this.strong, border.strong)) {
            return false;
        }
        if (!r_2.c(this.withHighlight, border.withHighlight)) {
            return false;
        }
        return r_2.c(this.inverse, border.inverse);
    }

    public final int hashCode() {
        int i = r_2.n;
        // DefaultColor's hash times 31 seeds two hashStep folds, over strong and then
        // withHighlight, and inverse's hash is added last.
        return Long.hashCode(this.inverse) + DataClassOutlines.hashStep(this.withHighlight, DataClassOutlines.hashStep(this.strong, Long.hashCode(this.defaultColor) * 31, 31), 31);
    }

    /**
     * Returns a string representation of the object.
     */
    public final String toString() {
        String str = r_2.i(this.defaultColor);
        String str2 = r_2.i(this.strong);
        String str3 = r_2.i(this.withHighlight);
        String str4 = r_2.i(this.inverse);
        // The first two values go through startBuilder with their labels, the rest are appended to
        // the same builder, and defaultColor is printed under the label default.
        StringBuilder builder = DataClassOutlines.startBuilder("Border(default=", str, ", strong=", str2, ", withHighlight=");
        builder.append(str3).append(", inverse=").append(str4).append(")");
        return builder.toString();
    }
}
