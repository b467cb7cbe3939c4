/*
 * Singleton SessionStatus built once in the static block with kind 3, labelled through p7.a_2.Z in
 * its own replace group and printed as Working.
 */
package app.chat;

import androidx.compose.runtime.Composer;

public final class WorkingState extends SessionStatus {
    public static final WorkingState INSTANCE;

    public WorkingState(int kind) {
        super(kind);

    }
    @Override
    public final String label(Composer composer) {
        Composer composerImpl = (Composer) composer;
        // The group key must stay paired with the endReplaceGroup below.
        composerImpl.startReplaceGroup(-445815215);
        String string = p7.a_2.Z(composerImpl, 2131820585);
        composerImpl.endReplaceGroup();
        return string;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WorkingState)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return 454512097;
    }
    @Override
    public final String toString() {
        return "Working";
    }

    static {
        WorkingState workingState = new WorkingState(3);
        INSTANCE = workingState;
    }
}
