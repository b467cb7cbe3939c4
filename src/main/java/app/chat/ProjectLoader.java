package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Feeds model.uiState.e() through FlowCollectorAdapter and O8.g0_2.j, then ProjectStateHandler,
 * inside the scope given to invoke.
 */
public final class ProjectLoader extends SuspendLambda implements Function2 {
    public final R9.i_2 flow;
    public Object input;
    public final AiChatViewModel model;
    public ProjectLoader(AiChatViewModel model, R9.i_2 flow,
                         Continuation completion) {
        super(2, completion);
        this.model = model;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProjectLoader projectLoader = new ProjectLoader(model, flow, completion);
        projectLoader.input = value;
        return projectLoader;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((ProjectLoader) create((L8.F_2) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    i9.a_2.E(obj);
        L8.F_2 scope = (L8.F_2) input;
        O8.s0_2 stateFlow = model.uiState.e();
        // The adapter is built with 1 and stateFlow, and its result is then passed through
        // O8.g0_2.j.
        O8.h_2 distinctStates = O8.g0_2.j(new FlowCollectorAdapter(stateFlow, 1));
        // The handler shares this lambda's model and flow holder.
        ProjectStateHandler stateHandler = new ProjectStateHandler(model, flow, null);
        O8.w_2 updates = new O8.w_2(distinctStates, stateHandler, 3);
        // Returns Unit right after this call. The lambda itself never suspends.
        O8.g0_2.q(updates, scope);
    return Unit.INSTANCE; }
}
