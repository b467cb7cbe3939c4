/*
 * Stores two objects and an int with a selector. On invoke with a Composer and an Integer, it
 * forwards them to one of eight static functions chosen by $r8$classId. Branches 0 to 6 set the
 * lowest bit of flags and pass the result through U0.b_2.A as the last argument. The default
 * branch instead passes flags itself as the first argument and 1 to U0.b_2.A. Each branch casts
 * first and second to its own types, so the selector and the stored objects must agree or the cast
 * throws ClassCastException.
 */
package app.login;

import P0.B2_2;
import P0.K_2;
import androidx.compose.material3.SnackbarData;
import P0.h1_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposableInvoker implements Function2 {
    /**
     * Picks the branch in invoke. Selector 7, and any value outside 0 to 6, reaches the default
     * branch.
     */
    public final int $r8$classId;
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * Fixes selector 7, where flags is handed to Q.o_2.a as its first data argument rather than
     * merged into the last one. The ignored parameter is not stored.
     */
    public ComposableInvoker(int flags, String first, Modifier second, int ignored) {
        this.$r8$classId = 7;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    public ComposableInvoker(SnackbarData first, Modifier second, int flags) {
        this.$r8$classId = 5;
        // Reading the singleton makes sure its holder class is initialised
        ComposableLambda content = K_2.a;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Stores the selector as given, for branches 0 to 4 and 6. The casts in those branches decide
     * what first and second must be.
     */
    public ComposableInvoker(Object first, int flags, int $r8$classId, Object second) {
        this.$r8$classId = $r8$classId;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        int classId = this.$r8$classId;
        Composer composer = (Composer) o;
        Integer changed = (Integer) o2;
        switch (classId) {
            case 0: {
                changed.getClass();
                // Setting the lowest bit before the call turns, for example, flags 6 into 7 and
                // leaves 7 unchanged.
                int updatedFlags = U0.b_2.A(flags | 1);
                E5.b_2.f((Function0) first, (Modifier) second, composer, updatedFlags);
                return unit;
            }
            case 1: {
                changed.getClass();
                int updatedFlags = U0.b_2.A(flags | 1);
                ComposableLambda content = (ComposableLambda) second;
                C.K_2.d((Function0) first, content, composer, updatedFlags);
                return unit;
            }
            case 2: {
                changed.getClass();
                int updatedFlags = U0.b_2.A(flags | 1);
                E8.r_2.f((String) first, (TextStyle) second, composer, updatedFlags);
                return unit;
            }
            case 3: {
                changed.getClass();
                int updatedFlags = U0.b_2.A(flags | 1);
                e7.f_2.b((Function1) first, (Modifier) second, composer, updatedFlags);
                return unit;
            }
            case 4: {
                // Branch 4 reads intValue instead of calling getClass. Both throw
                // NullPointerException on a null Integer, so the check is the same.
                changed.intValue();
                int updatedFlags = U0.b_2.A(flags | 1);
                h1_2.b((androidx.compose.foundation.interaction.MutableInteractionSource) first, (Shape) second, composer, updatedFlags);
                return unit;
            }
            case 5: {
                changed.getClass();
                int updatedFlags = U0.b_2.A(flags | 1);
                ComposableLambda content = K_2.a;
                P0.r_2.c((SnackbarData) first, (Modifier) second, composer, updatedFlags);
                return unit;
            }
            case 6: {
                changed.getClass();
                int updatedFlags = U0.b_2.A(flags | 1);
                B2_2.a((TextStyle) first, (Function2) second, composer, updatedFlags);
                return unit;
            }
            default: {
                changed.getClass();
                int updatedFlags = U0.b_2.A(1);
                Q.o_2.a(flags, (String) first, (Modifier) second, composer, updatedFlags);
                return unit;
            }
        }
    }
}
