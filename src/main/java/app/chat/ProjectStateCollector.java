/*
 * Suspend lambda that, given a CoroutineScope, starts collecting the machine's stateFlow.
 * SubscriptionLogger runs once when collection starts, and each emitted state then goes to
 * InstanceStateHandler with the captured Syntax. invokeSuspend only builds and launches this
 * pipeline and returns at once.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.orbitmvi.orbit.syntax.Syntax;
import kotlinx.coroutines.flow.Flow;

public final class ProjectStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Syntax flow;
    public Object input;
    public final AiChatViewModel model;
    public ProjectStateCollector(AiChatViewModel model, Syntax flow,
                                 Continuation completion) {
        super(2, completion);
        this.model = model;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProjectStateCollector collector = new ProjectStateCollector(model, flow, completion);
        collector.input = value;
        return collector;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((ProjectStateCollector) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) input;
        // Built with arity 2 and no completion, matching what SubscriptionLogger's own create
        // uses.
        SubscriptionLogger subscriptionLogger = new SubscriptionLogger(2, null);
        InstanceStateHandler stateHandler = new InstanceStateHandler(flow, null);
        Flow stateUpdates = kotlinx.coroutines.flow.FlowKt.onEach(AiChatViewModel.getMachine(model).stateFlow, stateHandler);
        // onStart wraps onEach here, and its action runs before upstream collection begins, so the
        // log line always precedes the first handled state.
        Flow loggedUpdates = kotlinx.coroutines.flow.FlowKt.onStart(stateUpdates, subscriptionLogger);
        kotlinx.coroutines.flow.FlowKt.launchIn(loggedUpdates, scope);
    return Unit.INSTANCE; }
}
