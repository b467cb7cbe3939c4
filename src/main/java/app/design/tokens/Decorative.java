/*
 * Immutable set of five hue colours, green, yellow, red, blue and purple, stored as longs. Its
 * value-based equality, hashing and text form all follow this field order.
 */
package app.design.tokens;

import n1.jvm.r_2;

import outline.DataClassOutlines;

public final class Decorative {

    public final long green;

    public final long yellow;

    public final long red;

    public final long blue;

    public final long purple;

    /**
     * Five positional parameters of one type; only the argument order decides which hue lands in
     * which field.
     */
    public Decorative(long green, long yellow, long red, long blue, long purple) {
        this.green = green;
        this.yellow = yellow;
        this.red = red;
        this.blue = blue;
        this.purple = purple;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Decorative)) {
            return false;
        }
        // Compared with r_2.c field by field, green first; the first mismatch returns false.
        Decorative decorative = (Decorative) o;
        if (!r_2.c(this.green, decorative.green)) {
            return false;
        }
        if (!r_2.c(this.yellow, decorative.yellow)) {
            return false;
        }
        if (!r_2.c(this.red, decorative.red)) {
            return false;
        }
        if (!r_2.c(this.blue, decorative.blue)) {
            return false;
        }
        return r_2.c(this.purple, decorative.purple);
    }

    public final int hashCode() {
        int i = r_2.n;
        // Green's hash times 31 seeds hashStep folds over yellow, red and blue, and purple's hash
        // is added last.
        return Long.hashCode(this.purple) + DataClassOutlines.hashStep(this.blue, DataClassOutlines.hashStep(this.red, DataClassOutlines.hashStep(this.yellow, Long.hashCode(this.green) * 31, 31), 31), 31);
    }

    /**
     * Returns a string representation of the object.
     */
    public final String toString() {
        return "Decorative(green=" + r_2.i(this.green) + ", yellow=" + r_2.i(this.yellow) + ", red=" + r_2.i(this.red) + ", blue=" + r_2.i(this.blue) + ", purple=" + r_2.i(this.purple) + ")";
    }
}
