/*
 * Serializable route value carrying a single focusInput flag, compared and hashed by that flag
 * alone, whose companion returns CreateSerializer.INSTANCE.
 */
package app.navigation2;

import kotlinx.serialization.Serializable;

@Serializable
public final class CreateWithFocus {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final boolean focusInput;

    public CreateWithFocus(int seen, boolean focusInput) {
        // Bit 0 of seen records whether focusInput was present in the input; when it is clear the
        // passed value is ignored and false is used, e.g. seen 0 with true still gives false.
        if ((seen & 1) == 0) {
            this.focusInput = false;
        } else {
            this.focusInput = focusInput;
        }
    }

    public CreateWithFocus(boolean focusInput) {
        this.focusInput = focusInput;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateWithFocus)) {
            return false;
        }
        CreateWithFocus other = (CreateWithFocus) o;
        return this.focusInput == other.focusInput;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.focusInput);
    }

    @Override
    public final String toString() {
        return "Create(focusInput=" + this.focusInput + ")";
    }
}
