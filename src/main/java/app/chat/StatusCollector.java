package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Connects availabilityChecker.status to SpeechCollector inside the scope given to invoke.
 */
public final class StatusCollector extends SuspendLambda implements Function2 {
    public final R9.i_2 flow;
    public Object input;
    public final AiChatViewModel model;
    public StatusCollector(AiChatViewModel model, R9.i_2 flow,
                           Continuation completion) {
        super(2, completion);
        this.model = model;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StatusCollector statusCollector = new StatusCollector(model, flow, completion);
        statusCollector.input = value;
        return statusCollector;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((StatusCollector) create((L8.F_2) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    i9.a_2.E(obj);
        L8.F_2 scope = (L8.F_2) input;
        O8.a0_2 statusFlow = model.availabilityChecker.status;
        // SpeechCollector gets the same holder passed to this lambda's constructor.
        SpeechCollector speechCollector = new SpeechCollector(flow, null);
        // statusFlow is read from the checker on each run, not captured at construction.
        O8.w_2 updates = new O8.w_2(statusFlow, speechCollector, 3);
        // Returns Unit right after this call without suspending.
        O8.g0_2.q(updates, scope);
        return Unit.INSTANCE; }
}
