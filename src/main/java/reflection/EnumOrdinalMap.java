/*
 * Builds a switch map indexed by KotlinClassHeader.Kind ordinals and sized to the number of kinds.
 * Each listed ordinal gets a case number from 1 to 6, and any slot left unassigned stays 0, which
 * a switch using the map treats as no matching case.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

// Switch table mapping V7.a_2 ordinals to case labels.
public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$V7$a_2;

    static {
        int[] map = new int[KotlinClassHeader.Kind.values().length];
        try {
            KotlinClassHeader.Kind.Companion companion = KotlinClassHeader.Kind.Companion;
            // Example: the kind with ordinal 2 maps to case 1 and ordinal 0 maps to case 5. Each
            // store sits in its own try, so a NoSuchFieldError in one does not stop the rest.
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KotlinClassHeader.Kind.Companion companion = KotlinClassHeader.Kind.Companion;
            map[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KotlinClassHeader.Kind.Companion companion = KotlinClassHeader.Kind.Companion;
            map[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            KotlinClassHeader.Kind.Companion companion = KotlinClassHeader.Kind.Companion;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            KotlinClassHeader.Kind.Companion companion = KotlinClassHeader.Kind.Companion;
            map[0] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            KotlinClassHeader.Kind.Companion companion = KotlinClassHeader.Kind.Companion;
            map[1] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$V7$a_2 = map;
    }
}
