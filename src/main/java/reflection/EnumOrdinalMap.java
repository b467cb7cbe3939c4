package reflection;

// Switch table mapping V7.a_2 ordinals to case labels.
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$V7$a_2;

    static {
        // Indexes are V7.a_2 ordinals. Slots left unset stay 0, so no case label matches them.
        int[] map = new int[V7.a_2.values().length];
        try {
            // Each slot is guarded separately, so a constant missing at runtime leaves only its
            // own slot at 0.
            S.r_2 companion = V7.a_2.b;
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            S.r_2 companion = V7.a_2.b;
            map[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            S.r_2 companion = V7.a_2.b;
            map[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            S.r_2 companion = V7.a_2.b;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            S.r_2 companion = V7.a_2.b;
            map[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            S.r_2 companion = V7.a_2.b;
            map[1] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$V7$a_2 = map;
    }
}
