/*
 * Immutable set of eight text and icon colours stored as longs. They cover three emphasis levels,
 * disabled and inverse colours, colours for use on light and on dark surfaces, and a brand colour.
 * The set is compared, hashed and printed by value, with the fields in declaration order.
 */
package app.design.tokens;

import n1.jvm.r_2;

import outline.DataClassOutlines;

public final class Content {

    public final long primary;

    public final long secondary;

    public final long tertiary;

    public final long disabled;

    public final long inverse;

    public final long onLight;

    public final long onDark;

    public final long brand;

    /**
     * Eight positional parameters of one type: a swapped pair compiles unnoticed, so callers must
     * keep this order.
     */
    public Content(long primary, long secondary, long tertiary, long disabled, long inverse, long onLight, long onDark, long brand) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.disabled = disabled;
        this.inverse = inverse;
        this.onLight = onLight;
        this.onDark = onDark;
        this.brand = brand;
    }

    /** The faintest content colour, for placeholders: the disabled colour. */
    public long getQuaternary() {
        return disabled;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Content)) {
            return false;
        }

        // R_2.c checks each field in turn, returning false at the first mismatch; null and any
        // non-Content object are unequal.
        Content content = (Content) o;
        if (!r_2.c(this.primary, content.primary)) {
            return false;
        }
        if (!r_2.c(this.secondary, content.secondary)) {
            return false;
        }
        if (!r_2.c(this.tertiary, content.tertiary)) {
            return false;
        }
        if (!r_2.c(this.disabled, content.disabled)) {
            return false;
        }
        if (!r_2.c(this.inverse, content.inverse)) {
            return false;
        }
        if (!r_2.c(this.onLight, content.onLight)) {
            return false;
        }
        if (!r_2.c(this.onDark, content.onDark)) {
            return false;
        }
        return r_2.c(this.brand, content.brand);
    }

    public final int hashCode() {
        int n = r_2.n;
        // Primary's hash times 31 seeds six nested hashStep folds, secondary through onDark, and
        // brand's Long.hashCode is added last, so reordering the fields changes every hash.
        return Long.hashCode(this.brand) + DataClassOutlines.hashStep(this.onDark, DataClassOutlines.hashStep(this.onLight, DataClassOutlines.hashStep(this.inverse, DataClassOutlines.hashStep(this.disabled, DataClassOutlines.hashStep(this.tertiary, DataClassOutlines.hashStep(this.secondary, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Each colour is rendered through r_2.i before it is joined with its field name.
        String primary = r_2.i(this.primary);
        String secondary = r_2.i(this.secondary);
        String tertiary = r_2.i(this.tertiary);
        String disabled = r_2.i(this.disabled);
        String inverse = r_2.i(this.inverse);
        String onLight = r_2.i(this.onLight);
        String onDark = r_2.i(this.onDark);
        String brand = r_2.i(this.brand);

        return "Content(primary=" + primary + ", secondary=" + secondary + ", tertiary=" + tertiary + ", disabled=" + disabled + ", inverse=" + inverse + ", onLight=" + onLight + ", onDark=" + onDark + ", brand=" + brand + ")";
    }
}
