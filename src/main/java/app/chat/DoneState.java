/*
 * Singleton SessionStatus built once in the static block with kind 2, whose label is read through
 * p7.a_2.Z inside a Compose replace group and whose text form is Done.
 */
package app.chat;

import androidx.compose.runtime.Composer;

public final class DoneState extends SessionStatus {
    public static final DoneState INSTANCE;

    public DoneState(int kind) {
        super(kind);
    }
    @Override
    public final String label(Composer composer) {
        Composer composerImpl = (Composer) composer;
        // startReplaceGroup and endReplaceGroup must stay paired around the lookup; the fixed key
        // identifies this group.
        composerImpl.startReplaceGroup(-390939498);
        String string = p7.a_2.Z(composerImpl, 2131820584);
        composerImpl.endReplaceGroup();
        return string;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DoneState)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return -1331527982;
    }
    @Override
    public final String toString() {
        return "Done";
    }

    static {
        DoneState doneState = new DoneState(2);
        INSTANCE = doneState;
    }
}
