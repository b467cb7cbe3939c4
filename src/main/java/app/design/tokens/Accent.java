/*
 * Immutable pair of colours, a default and a pressed one, stored as longs, with value-based
 * equality, hashing and text form.
 */
package app.design.tokens;

import n1.jvm.r_2;

import text.ConcatOutlines;

public final class Accent {

    public final long defaultColor;

    public final long pressed;

    public Accent(long defaultColor, long pressed) {
        this.defaultColor = defaultColor;
        this.pressed = pressed;
    }

    /**
     * Alias for defaultColor, so any accent can be asked for its primary colour.
     */
    public long getPrimary() {
        return defaultColor;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Accent)) {
            return false;
        }
        Accent accent = (Accent) o;
        // Fields are compared with r_2.c in declaration order; null and any non-Accent are
        // unequal.
        if (!r_2.c(this.defaultColor, accent.defaultColor)) {
            return false;
        }
        return r_2.c(this.pressed, accent.pressed);
    }

    public final int hashCode() {
        int n = r_2.n;
        return Long.hashCode(this.pressed) + Long.hashCode(this.defaultColor) * 31;
    }

    /**
     * Returns a string representation of the object.
     */
    public final String toString() {
        return ConcatOutlines.concat("Accent(default=", r_2.i(this.defaultColor), ", pressed=", r_2.i(this.pressed), ")");
    }
}
