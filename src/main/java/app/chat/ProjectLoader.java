/*
 * Sets up, on each invoke, a long-running collection of the view model's UI state that hands each
 * changed value to ProjectStateHandler together with the Syntax captured at construction. invoke
 * copies itself through create, storing the CoroutineScope in input, then runs invokeSuspend.
 * invokeSuspend only wires the flow and launches it, returning without waiting.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import org.orbitmvi.orbit.syntax.Syntax;

/**
 * Feeds model.uiState.getStateFlow() through FlowCollectorAdapter and O8.g0_2.j, then ProjectStateHandler,
 * inside the scope given to invoke.
 */
public final class ProjectLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Syntax flow;
    public Object input;
    public final AiChatViewModel model;
    public ProjectLoader(AiChatViewModel model, Syntax flow,
                         Continuation completion) {
        super(2, completion);
        this.model = model;
        this.flow = flow;
    }

    /**
     * Constructor without a completion; the working copies come from create, which supplies one.
     */
    public ProjectLoader(AiChatViewModel model, Syntax flow) {
        this(model, flow, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProjectLoader projectLoader = new ProjectLoader(model, flow, completion);
        projectLoader.input = value;
        return projectLoader;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((ProjectLoader) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) input;
        StateFlow stateFlow = model.uiState.getStateFlow();
        // distinctUntilChanged drops consecutive equal values from the adapter's output, so
        // emissions A, A, B reach the handler as A, B, while A, B, A passes all three.
        Flow distinctStates = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new FlowCollectorAdapter(stateFlow, 1));
        // Gets the view model and the captured Syntax, not the scope; null is passed as its
        // completion.
        ProjectStateHandler stateHandler = new ProjectStateHandler(model, flow, null);
        Flow updates = kotlinx.coroutines.flow.FlowKt.onEach(distinctStates, stateHandler);
        kotlinx.coroutines.flow.FlowKt.launchIn(updates, scope);
    return Unit.INSTANCE; }
}
