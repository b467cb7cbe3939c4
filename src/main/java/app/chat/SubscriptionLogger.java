/*
 * Suspend lambda used as the onStart action in ProjectStateCollector: when run with a
 * FlowCollector it writes one info log line and emits nothing.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * label goes to the super constructor as the arity; create always uses 2, matching the two
     * arguments invoke receives.
     */
    public SubscriptionLogger(int label, Continuation completion) {
        super(label, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubscriptionLogger(2, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((SubscriptionLogger) create((FlowCollector) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        timber.log.Timber.i("Subscribed to instance state");
    return Unit.INSTANCE; }
}
