package app.main;

import U0.j0_2;
import a7.C_2;

/**
 * Writes each incoming login value into loggedInState.
 */
public final class LoginStateUpdater extends g7.i_2 implements n7.n_2 {
    public boolean loggedIn;
    public final j0_2 loggedInState;

    public LoginStateUpdater(j0_2 loggedInState, e7.c_2 continuation) {
        super(2, continuation);
        this.loggedInState = loggedInState;
    }

    @Override // n7.n_2
    public final Object invoke(Object obj, Object obj2) {
        // The value is unboxed and reboxed before create, so a null obj throws
        // NullPointerException.
        LoginStateUpdater loginStateUpdater = (LoginStateUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (e7.c_2) obj2);
        C_2 unit = C_2.a;
        loginStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // g7.a_2
    public final e7.c_2 create(Object obj, e7.c_2 continuation) {
        LoginStateUpdater loginStateUpdater = new LoginStateUpdater(this.loggedInState, continuation);
        loginStateUpdater.loggedIn = ((Boolean) obj).booleanValue();
        return loginStateUpdater;
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        f7.a_2 suspended = f7.a_2.COROUTINE_SUSPENDED;
        i9.a_2.E(obj);
        // Every value is written, including a repeat of the current one.
        this.loggedInState.setValue(Boolean.valueOf(this.loggedIn));
        return C_2.a;
    }
}
