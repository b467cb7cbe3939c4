package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Connects the machine's state flow to InstanceStateHandler and then SubscriptionLogger, inside
 * the scope passed to invoke.
 */
public final class ProjectStateCollector extends SuspendLambda implements Function2 {
    public final R9.i_2 flow;
    public Object input;
    public final AiChatViewModel model;
    public ProjectStateCollector(AiChatViewModel model, R9.i_2 flow,
                                 Continuation completion) {
        super(2, completion);
        this.model = model;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProjectStateCollector collector = new ProjectStateCollector(model, flow, completion);
        // Keeps the scope so invokeSuspend can read it back from input.
        collector.input = value;
        return collector;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((ProjectStateCollector) create((L8.F_2) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    i9.a_2.E(obj);
        L8.F_2 scope = (L8.F_2) input;
        SubscriptionLogger subscriptionLogger = new SubscriptionLogger(2, null);
        InstanceStateHandler stateHandler = new InstanceStateHandler(flow, null);
        // The state handler wraps stateFlow first.
        O8.w_2 stateUpdates = new O8.w_2(AiChatViewModel.getMachine(model).stateFlow, stateHandler, 3);
        // The logger wraps the already wrapped flow, so it sits outside the state handler.
        // Swapping these two lines swaps that nesting.
        O8.w_2 loggedUpdates = new O8.w_2(stateUpdates, subscriptionLogger);
        // Nothing here waits on this call, so invokeSuspend returns Unit as soon as it comes back.
        O8.g0_2.q(loggedUpdates, scope);
    return Unit.INSTANCE; }
}
