/*
 * Suspend lambda that, when invoked with a CoroutineScope, subscribes a ShareEventHandler to the
 * view model's ref-counted side-effect flow and launches that collection in the scope. The
 * activity, failure callback and three MutableState holders captured at construction go to the
 * handler, so each side effect can reach them. invokeSuspend returns right after launchIn, and the
 * collection runs as its own job inside the scope.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.MutableState;

public final class FlowLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlowLauncher(AiChatViewModel model, androidx.activity.ComponentActivity store, Function0 onFailure,
                        MutableState shareDone, MutableState tipDone,
                        MutableState doneState, Continuation completion) {
        super(2, completion);

        this.model = model;
        this.store = store;
        this.onFailure = onFailure;
        this.shareDone = shareDone;
        this.tipDone = tipDone;
        this.doneState = doneState;

    }
    /**
     * create copies all six captured values into a new instance and stores the scope in input;
     * invokeSuspend reads input, so it must run on an instance made by create.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowLauncher launcher = new FlowLauncher(model, store, onFailure, shareDone, tipDone, doneState, completion);
        launcher.input = value;
        return launcher;
    }
    @Override
    public final Object invoke(Object p1, Object p2) { return ((FlowLauncher) create((CoroutineScope) p1,
            (Continuation) p2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) input;
        // A new handler is built per invoke, and null is passed as its completion.
        ShareEventHandler shareEventHandler = new ShareEventHandler(store, onFailure, shareDone, tipDone, doneState, null);
        Flow sideEffects = model.uiState.getRefCountSideEffectFlow();
        Flow updates = kotlinx.coroutines.flow.FlowKt.onEach(sideEffects, shareEventHandler);
        // launchIn starts collection without waiting for any element, so this lambda completes at
        // once while collection continues in scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(updates, scope);
        return Unit.INSTANCE; }

    public final AiChatViewModel model;
    public final androidx.activity.ComponentActivity store;
    public final Function0 onFailure;
    public final MutableState shareDone;
    public final MutableState tipDone;
    public final MutableState doneState;
    public Object input;
}
