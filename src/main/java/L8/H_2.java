package L8;

/** kotlin-reflect's internal error (KotlinReflectionInternalError), under the shrunk name that also carries a merge kind. */
public final class H_2 extends Error {
    public H_2(String message, int kind) {
        super(message);
    }
}
