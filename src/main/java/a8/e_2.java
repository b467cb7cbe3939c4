package a8;

/** A JVM method signature (kotlin-reflect's JvmMemberSignature.Method): h() is its name followed by its descriptor. */
public final class e_2 {
    public final String name;
    public final String desc;

    public e_2(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public final String h() {
        return name + desc;
    }
}
