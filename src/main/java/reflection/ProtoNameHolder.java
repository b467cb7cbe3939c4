/*
 * Caches descriptor.h() once at construction, so c() returns that name without calling h() again.
 */
package reflection;

public final class ProtoNameHolder extends j2.g_2 {
    public final a8.e_2 descriptor;
    public final String name;

    public ProtoNameHolder(a8.e_2 descriptor) {
        this.descriptor = descriptor;
        this.name = descriptor.h();
    }

    @Override // j2.g_2
    public final String c() {
        return this.name;
    }
}
