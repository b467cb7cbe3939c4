/*
 * Immutable record of the eleven colour roles a theme gives to surfaces, each stored as a long.
 * They cover three base levels, pressed, inverse, highlight, overlay and ghost states, and a
 * default, pressed and disabled brand fill. Instances compare by value, so two sets holding
 * identical colours are equal. Equality, hashing and text form all visit the fields in declaration
 * order.
 */
package app.design.tokens;

import n1.jvm.r_2;

import outline.DataClassOutlines;

public final class Background {

    public final long primary;

    public final long secondary;

    public final long tertiary;

    public final long pressed;

    public final long inverse;

    public final long highlight;

    public final long overlay;

    public final long ghost;

    public final long brandDefault;

    public final long brandPressed;

    public final long brandDisabled;

    /**
     * All eleven parameters share the type long, so the compiler cannot catch two swapped
     * arguments. Callers must follow this exact order, which is also the order that equals,
     * hashCode and toString use.
     */
    public Background(
        long primary,
        long secondary,
        long tertiary,
        long pressed,
        long inverse,
        long highlight,
        long overlay,
        long ghost,
        long brandDefault,
        long brandPressed,
        long brandDisabled
    ) {

        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.pressed = pressed;
        this.inverse = inverse;
        this.highlight = highlight;
        this.overlay = overlay;
        this.ghost = ghost;
        this.brandDefault = brandDefault;
        this.brandPressed = brandPressed;
        this.brandDisabled = brandDisabled;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Background)) {
            return false;
        }

        // Each field is checked with r_2.c, and the method returns false at the first mismatch; a
        // difference in primary ends the check at once. Null and any non-Background are unequal.
        Background background = (Background) o;
        if (!r_2.c(this.primary, background.primary)) {
            return false;
        }
        if (!r_2.c(this.secondary, background.secondary)) {
            return false;
        }
        if (!r_2.c(this.tertiary, background.tertiary)) {
            return false;
        }
        if (!r_2.c(this.pressed, background.pressed)) {
            return false;
        }
        if (!r_2.c(this.inverse, background.inverse)) {
            return false;
        }
        if (!r_2.c(this.highlight, background.highlight)) {
            return false;
        }
        if (!r_2.c(this.overlay, background.overlay)) {
            return false;
        }
        if (!r_2.c(this.ghost, background.ghost)) {
            return false;
        }
        if (!r_2.c(this.brandDefault, background.brandDefault)) {
            return false;
        }
        if (!r_2.c(this.brandPressed, background.brandPressed)) {
            return false;
        }
        return r_2.c(this.brandDisabled, background.brandDisabled);
    }

    public int hashCode() {
        int n = r_2.n;
        // Folds the fields in declaration order. Primary's Long.hashCode times 31 seeds a chain of
        // DataClassOutlines.hashStep calls, each taking the next field, the running value and 31.
        // BrandDisabled's hash is added last, so the order of the fields affects the result.
        return Long.hashCode(this.brandDisabled) + DataClassOutlines.hashStep(this.brandPressed, DataClassOutlines.hashStep(this.brandDefault, DataClassOutlines.hashStep(this.ghost, DataClassOutlines.hashStep(this.overlay, DataClassOutlines.hashStep(this.highlight, DataClassOutlines.hashStep(this.inverse, DataClassOutlines.hashStep(this.pressed, DataClassOutlines.hashStep(this.tertiary, DataClassOutlines.hashStep(this.secondary, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // Each colour is first turned to text by r_2.i; all are then joined with their field names
        // in declaration order.
        String primary = r_2.i(this.primary);
        String secondary = r_2.i(this.secondary);
        String tertiary = r_2.i(this.tertiary);
        String pressed = r_2.i(this.pressed);
        String inverse = r_2.i(this.inverse);
        String highlight = r_2.i(this.highlight);
        String overlay = r_2.i(this.overlay);
        String ghost = r_2.i(this.ghost);
        String brandDefault = r_2.i(this.brandDefault);
        String brandPressed = r_2.i(this.brandPressed);
        String brandDisabled = r_2.i(this.brandDisabled);

        return "Background(primary=" + primary + ", secondary=" + secondary + ", tertiary=" + tertiary + ", pressed=" + pressed + ", inverse=" + inverse + ", highlight=" + highlight + ", overlay=" + overlay + ", ghost=" + ghost + ", brandDefault=" + brandDefault + ", brandPressed=" + brandPressed + ", brandDisabled=" + brandDisabled + ")";
    }
}
