/*
 * Singleton SessionStatus constructed once with an icon id and a title id, whose label is read
 * through p7.a_2.Z inside its own replace group and whose text form is Error.
 */
package app.chat;

import androidx.compose.runtime.Composer;

public final class ErrorState extends SessionStatus {
    public static final ErrorState INSTANCE;

    public ErrorState(Integer icon, Integer title) {
        super(icon, title);
    }

    @Override
    public final String label(Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1274821158);
        String string = p7.a_2.Z(composerImpl, 2131820575);
        composerImpl.endReplaceGroup();
        return string;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorState)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return 1673322680;
    }
    @Override
    public final String toString() {
        return "Error";
    }

    static {
        // The constructor takes Integer objects, so the two int literals are boxed here.
        ErrorState errorState = new ErrorState(2131230860, 2131820573);
        INSTANCE = errorState;
    }
}
