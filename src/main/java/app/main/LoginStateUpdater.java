/*
 * Suspend lambda that copies each incoming login flag into a Compose MutableState, so composables
 * that read that state see the latest value. invoke builds a fresh instance per value through
 * create and runs the body at once without suspending.
 */
package app.main;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loggedIn;
    public final MutableState loggedInState;

    public LoginStateUpdater(MutableState loggedInState, Continuation continuation) {
        super(2, continuation);
        this.loggedInState = loggedInState;
    }

    @Override // n7.n_2
    public final Object invoke(Object obj, Object obj2) {
        LoginStateUpdater loginStateUpdater = (LoginStateUpdater) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // g7.a_2
    public final Continuation create(Object obj, Continuation continuation) {
        LoginStateUpdater loginStateUpdater = new LoginStateUpdater(this.loggedInState, continuation);
        // The flag is stored on the new instance, leaving the instance that create was called on
        // unchanged.
        loginStateUpdater.loggedIn = ((Boolean) obj).booleanValue();
        return loginStateUpdater;
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as the resume value is rethrown before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.loggedInState.setValue(Boolean.valueOf(this.loggedIn));
        return Unit.INSTANCE;
    }
}
