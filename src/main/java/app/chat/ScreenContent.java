/*
 * Composable callback holding the arguments for ChatScreenKt.drawActionRow, including a long
 * timeout and several ints, and replaying them with the Composer on each invoke.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContent implements Function2 {
    /**
     * Only changedFlags is altered before the call; flags, mode and defaultFlags are passed
     * through exactly as stored.
     */
    public ScreenContent(Function0 content,
                         int flags, int mode, long timeout, int padding, int spacing,
                         Modifier modifier, int changedFlags, int defaultFlags) {
        this.content = content;
        this.flags = flags;
        this.mode = mode;
        this.timeout = timeout;
        this.padding = padding;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Function0 content;
    public final int flags;
    public final int mode;
    public final long timeout;
    public final int padding;
    public final int spacing;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; it is checked by the cast and getClass
        // but never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags | 1, e.g. 0 becomes 1 and 3 stays 3, then goes through U0.b_2.A; the field
        // keeps its stored value.
        int changedFlags = U0.b_2.A(this.changedFlags | 1);
        Function0 content = this.content;
        int flags = this.flags;
        int mode = this.mode;
        long timeout = this.timeout;
        int padding = this.padding;
        int spacing = this.spacing;
        Modifier modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        ChatScreenKt.drawActionRow(content, flags, mode, timeout, padding, spacing, modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
