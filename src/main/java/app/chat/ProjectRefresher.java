/*
 * Suspend lambda that calls refresh on the view model's availabilityChecker each time it runs. It
 * ignores its CoroutineScope argument: create makes a copy holding only the model, and invoke runs
 * that copy straight away.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProjectRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public ProjectRefresher(AiChatViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    /**
     * Constructor without a completion; the instance that runs is the copy made by create.
     */
    public ProjectRefresher(AiChatViewModel model) {
        this(model, null);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProjectRefresher(model, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((ProjectRefresher) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        // Called directly with no try/catch, so an exception from refresh reaches the caller,
        // unlike the handling in ProjectRestarter.
        model.availabilityChecker.refresh();
    return Unit.INSTANCE; }

    public final AiChatViewModel model;
}
