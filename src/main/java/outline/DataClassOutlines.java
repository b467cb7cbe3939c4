package outline;

/**
 * Steps the data classes share when they hash and print their fields.
 */
public final class DataClassOutlines {
    private DataClassOutlines() {
    }

    /** One step of a field-by-field hash: adds the field's hash to the sum so far, then multiplies. */
    public static int hashStep(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Starts a toString with the first five parts. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
