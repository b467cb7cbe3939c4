/*
 * Captures descriptor.h() when built; c() returns this stored name and never queries the
 * descriptor afterwards.
 */
package reflection;

public final class ProtoNameWrapper extends j2.g_2 {
    public final a8.e_2 descriptor;
    public final String name;

    public ProtoNameWrapper(a8.e_2 descriptor) {
        this.descriptor = descriptor;
        this.name = descriptor.h();
    }

    @Override // j2.g_2
    public final String c() {
        return this.name;
    }
}
