package j2;

/** kotlin-reflect's JVM function signature: c() is its string form. */
public abstract class g_2 {
    public abstract String c();
}
