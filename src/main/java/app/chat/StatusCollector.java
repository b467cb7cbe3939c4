/*
 * Suspend lambda that, given a CoroutineScope, launches collection of the availabilityChecker's
 * status flow and hands each status to a SpeechCollector bound to the captured Syntax. invoke
 * builds a copy through create with the scope in input, and invokeSuspend wires onEach and
 * launchIn and returns without waiting.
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

public final class StatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Syntax flow;
    public Object input;
    public final AiChatViewModel model;
    public StatusCollector(AiChatViewModel model, Syntax flow,
                           Continuation completion) {
        super(2, completion);
        this.model = model;
        this.flow = flow;
    }

    /**
     * Constructor without a completion; the working copy is made by create.
     */
    public StatusCollector(AiChatViewModel model, Syntax flow) {
        this(model, flow, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StatusCollector statusCollector = new StatusCollector(model, flow, completion);
        statusCollector.input = value;
        return statusCollector;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((StatusCollector) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) input;
        // Unlike ProjectLoader, no distinctUntilChanged is applied, so every status the source
        // emits, including equal repeats, reaches the handler.
        Flow statusFlow = model.availabilityChecker.status;
        SpeechCollector speechCollector = new SpeechCollector(flow, null);
        Flow updates = kotlinx.coroutines.flow.FlowKt.onEach(statusFlow, speechCollector);
        kotlinx.coroutines.flow.FlowKt.launchIn(updates, scope);
        return Unit.INSTANCE; }
}
