package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps model.uiState's side-effect flow with ShareEventHandler and hands it over together with
 * the scope passed to invoke.
 */
public final class FlowLauncher extends SuspendLambda implements Function2 {
    public FlowLauncher(AiChatViewModel model, Y.m_2 store, Function0 onFailure,
                        U0.b0_2 shareDone, U0.b0_2 tipDone,
                        U0.b0_2 doneState, Continuation completion) {
        super(2, completion);

        this.model = model;
        this.store = store;
        this.onFailure = onFailure;
        this.shareDone = shareDone;
        this.tipDone = tipDone;
        this.doneState = doneState;

    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // All six captured values are copied over, and the invoke argument (the scope) is stored
        // as input.
        FlowLauncher launcher = new FlowLauncher(model, store, onFailure, shareDone, tipDone, doneState, completion);
        launcher.input = value;
        return launcher;
    }
    @Override
    public final Object invoke(Object p1, Object p2) { return ((FlowLauncher) create((L8.F_2) p1,
            (Continuation) p2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        i9.a_2.E(obj);
        L8.F_2 scope = (L8.F_2) input;
        // The handler gets the store, the failure callback and all three state holders. The same
        // holders are shared with whoever built this launcher.
        ShareEventHandler shareEventHandler = new ShareEventHandler(store, onFailure, shareDone, tipDone, doneState, null);
        // The flow is read from uiState on every run, not at construction.
        O8.h_2 sideEffects = model.uiState.c();
        O8.w_2 updates = new O8.w_2(sideEffects, shareEventHandler,  3);
        // invokeSuspend returns Unit right after this call and never suspends itself.
        O8.g0_2.q(updates, scope);
        return Unit.INSTANCE; }

    public final AiChatViewModel model;
    public final Y.m_2 store;
    public final Function0 onFailure;
    public final U0.b0_2 shareDone;
    public final U0.b0_2 tipDone;
    public final U0.b0_2 doneState;
    public Object input;
}
