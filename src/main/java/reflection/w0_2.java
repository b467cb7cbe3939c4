package reflection;

/** The object cached in place of a computed null (kotlin-reflect's NULL_VALUE). */
public final class w0_2 {
}
